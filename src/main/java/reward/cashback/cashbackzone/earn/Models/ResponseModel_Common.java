/*
 * Base of the reply models that extend it, such as ResponseModel_Invite and
 * ResponseModel_WithdrawTypes. Every field is a String with a getter and no setter, and replies
 * that don't extend it, such as ResponseModel_DailyReward, lack these fields.
 */
package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

// The fields every reply of the server carries.
public class ResponseModel_Common implements Serializable {
    private String status;
    private String message;
    private String adFailUrl;
    private String userToken;
    private String tigerInApp;
    private String earningPoint;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getAdFailUrl() {
        return adFailUrl;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getTigerInApp() {
        return tigerInApp;
    }

    public String getEarningPoint() {
        return earningPoint;
    }
}
