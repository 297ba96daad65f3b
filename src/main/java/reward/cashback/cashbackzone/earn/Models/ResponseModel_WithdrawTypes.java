package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;
import java.util.List;

public class ResponseModel_WithdrawTypes implements Serializable {
    private String status;
    private String message;
    private String adFailUrl;
    private String userToken;
    private String tigerInApp;
    private List<List_Withdraw> data;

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

    public List<List_Withdraw> getData() {
        return data;
    }
}
