package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

// The reply to a redeem, a Scan & Pay payment and its status check.
public class FinalWithdrawPointsResponseModel implements Serializable {
    private String status;
    private String message;
    private String adFailUrl;
    private String userToken;
    private String tigerInApp;
    private String earningPoint;
    private String paymentId;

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

    public String getPaymentId() {
        return paymentId;
    }
}
