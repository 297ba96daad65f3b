package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

public class ResponseModel_Invite implements Serializable {
    private String status;
    private String message;
    private String userToken;
    private String adFailUrl;
    private String tigerInApp;
    private String shareText;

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

    public String getShareText() {
        return shareText;
    }
}
