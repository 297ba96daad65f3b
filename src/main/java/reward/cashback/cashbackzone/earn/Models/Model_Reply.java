package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

/**
 * The fields every API reply carries, read by the Async classes: the status ("1" ok, "0" an error
 * with its message, "2" a second state, "5" the session is over), the user's new token, the ad
 * fallback link and the in-app message trigger.
 */
public class Model_Reply implements Serializable {
    private String status;
    private String message;
    private String userToken;
    private String adFailUrl;
    private String tigerInApp;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getAdFailUrl() {
        return adFailUrl;
    }

    public String getTigerInApp() {
        return tigerInApp;
    }
}
