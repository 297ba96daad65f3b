/*
 * Gson-mapped reply to a game play holding points, dates, button styling, notes, ad settings and a
 * list of result items. Every scalar arrives as a String, so numeric or flag values such as
 * totalPoints or isShowInterstitial must be parsed by callers. Only data, isShowInterstitial,
 * message, status and totalPoints have setters; the rest stay as parsed. Unlike the other models
 * here it does not implement Serializable.
 */
package reward.cashback.cashbackzone.earn.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseModel_PlayGameResult {
    @Expose
    private String adFailUrl;
    @Expose
    private String btnColor;
    @Expose
    private String btnName;
    @SerializedName("data")
    private List<DataItem_PlayGameResult> data;
    @Expose
    private String earningPoint;
    @Expose
    private String endDate;
    @Expose
    private String homeNote;
    @Expose
    private String isShowInterstitial;
    /**
     * Kept as the raw string; callers decide how it maps to true or false.
     */
    @Expose
    private String message;
    @Expose
    private String note;
    @Expose
    private String status;
    /**
     * Same as data: named explicitly but not exposed, so Expose-only Gson skips it.
     */
    @SerializedName("tigerInApp")
    private String tigerInApp;
    @Expose
    private String todayDate;
    @Expose
    private TopAds topAds;
    @Expose
    private String totalPoints;
    @Expose
    private String userToken;

    public String getAdFailUrl() {
        return this.adFailUrl;
    }

    public String getBtnColor() {
        return this.btnColor;
    }

    public String getBtnName() {
        return this.btnName;
    }

    public List<DataItem_PlayGameResult> getData() {
        return this.data;
    }

    public String getEarningPoint() {
        return this.earningPoint;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public String getHomeNote() {
        return this.homeNote;
    }

    public String getIsShowInterstitial() {
        return this.isShowInterstitial;
    }

    public String getMessage() {
        return this.message;
    }

    public String getNote() {
        return this.note;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTigerInApp() {
        return this.tigerInApp;
    }

    public String getTodayDate() {
        return this.todayDate;
    }

    public TopAds getTopAds() {
        return this.topAds;
    }

    public String getTotalPoints() {
        return this.totalPoints;
    }

    public String getUserToken() {
        return this.userToken;
    }

    public void setData(List<DataItem_PlayGameResult> data) {
        this.data = data;
    }

    public void setIsShowInterstitial(String isShowInterstitial) {
        this.isShowInterstitial = isShowInterstitial;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Lets callers replace the parsed total, for example after a later update, without rebuilding
     * the object.
     */
    public void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
    }
}
