/*
 * Gson-mapped login reply carrying status, message, an ad-failure URL, the user's details and
 * token, with getters and setters for each field. Field names double as JSON keys, since none is
 * renamed, and @Expose only filters fields when Gson is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package reward.cashback.cashbackzone.earn.Models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ResponseModel_Login implements Serializable {

    @Expose
    private String adFailUrl;
    @Expose
    private String message;
    @Expose
    private String status;
    /**
     * Java serialization of this model also writes this nested object, so Details_User must itself
     * be Serializable whenever this field is non-null.
     */
    @Expose
    private Details_User userDetails;
    @Expose
    private String userToken;

    public String getAdFailUrl() {
        return adFailUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public Details_User getUserDetails() {
        return userDetails;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setAdFailUrl(String adFailUrl) {
        this.adFailUrl = adFailUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserDetails(Details_User userDetails) {
        this.userDetails = userDetails;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
