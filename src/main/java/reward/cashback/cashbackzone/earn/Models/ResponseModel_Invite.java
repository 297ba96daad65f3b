package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;
import java.util.List;

public class ResponseModel_Invite implements Serializable {
    private String status;
    private String message;
    private String userToken;
    private String adFailUrl;
    private String tigerInApp;
    private String referralCode;
    private String shareText;
    private List<HowToWork> howToWork;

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

    public String getReferralCode() {
        return referralCode;
    }

    public String getShareText() {
        return shareText;
    }

    public List<HowToWork> getHowToWork() {
        return howToWork;
    }
}
