/*
 * Holds one server response for the high-low card game screen, populated by Gson from JSON and
 * read through getters and setters. It carries the response status and message, game limits and
 * timers, point and reward values, colours and image references, and ad settings with nested
 * TopAds, Ads_Floating and ExitDialog objects. Apart from those three nested objects and
 * checkSpinNum every field is a String, so numbers and flags must be parsed or compared as text by
 * callers. Accessors do no checking or conversion; getPoint and setPoint share the points field
 * with getPoints and setPoints.
 */
package reward.cashback.cashbackzone.earn.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable allows Java serialization of whole instances, which succeeds only if
 * the nested TopAds, Ads_Floating and ExitDialog objects are serializable too.
 */
public class Model_HILowCardData implements Serializable {

    @Expose
    private String adType;
    @Expose
    private String adFailUrl;
    @SerializedName("isDefaultAppluck")
    private String isDefaultAppluck;
    @Expose
    private TopAds topAds;
    @Expose
    private Ads_Floating floatingAds;
    @Expose
    private String spinImage;
    @SerializedName("totalGameCount")
    private String totalGameCount;
    @SerializedName("remainGameCount")
    private String remainGameCount;
    /**
     * Kept as a String, so a value such as "30" must be parsed before it can drive a timer, and a
     * non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    @Expose
    private String gameTime;
    @Expose
    private String isTodayTaskCompleted;


    @Expose
    private String nextGameTimer;
    @Expose
    private String taskButton;
    @Expose
    private String points;
    /**
     * The only numeric field here; as a boxed Long it is null when the key is missing, and
     * unboxing null throws NullPointerException.
     */
    @Expose
    private Long checkSpinNum;
    @Expose
    private String creditPoint;
    @Expose
    private String earningPoint;
    @Expose
    private String buttonImage;
    @Expose
    private String helpVideoUrl;
    @SerializedName("homeNote")
    private String homeNote;
    @Expose
    private String userToken;

    @Expose
    private String status;
    @Expose
    private String message;
    @Expose
    private String taskNote;
    @Expose
    private String leavesImage;
    @Expose
    private String backgroundImage;

    @Expose
    private String todayDate;
    @Expose
    private String lastDate;

    @SerializedName("timerTextColor")
    private String timerTextColor;
    @Expose
    private String taskId;
    @Expose
    private String buttonTextColor;
    @Expose
    private String isShowAds;
    @Expose
    private String labelBackgroundImage;
    @Expose
    private String tigerInApp;
    @Expose
    private String winningPoints;
    /**
     * Nested object built by Gson from the matching JSON object; null when the response has no
     * such key.
     */
    @Expose
    private ExitDialog exitDialog;

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdFailUrl() {
        return adFailUrl;
    }

    public void setAdFailUrl(String adFailUrl) {
        this.adFailUrl = adFailUrl;
    }

    public String getIsDefaultAppluck() {
        return isDefaultAppluck;
    }

    public TopAds getTopAds() {
        return topAds;
    }

    public void setTopAds(TopAds topAds) {
        this.topAds = topAds;
    }

    public Ads_Floating getFloatingAds() {
        return floatingAds;
    }

    public void setFloatingAds(Ads_Floating floatingAds) {
        this.floatingAds = floatingAds;
    }

    public String getSpinImage() {
        return spinImage;
    }

    public void setSpinImage(String spinImage) {
        this.spinImage = spinImage;
    }

    public String getTotalGameCount() {
        return totalGameCount;
    }

    public void setTotalGameCount(String totalGameCount) {
        this.totalGameCount = totalGameCount;
    }

    public String getRemainGameCount() {
        return remainGameCount;
    }

    public void setRemainGameCount(String remainGameCount) {
        this.remainGameCount = remainGameCount;
    }

    public String getGameTime() {
        return gameTime;
    }

    public void setGameTime(String gameTime) {
        this.gameTime = gameTime;
    }

    public String getNextGameTimer() {
        return nextGameTimer;
    }

    public void setNextGameTimer(String nextGameTimer) {
        this.nextGameTimer = nextGameTimer;
    }

    public String getTaskButton() {
        return taskButton;
    }

    public void setTaskButton(String taskButton) {
        this.taskButton = taskButton;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    /**
     * Returns the boxed value, which may be null, so compare with equals or check for null before
     * calling longValue.
     */
    public Long getCheckSpinNum() {
        return checkSpinNum;
    }

    public void setCheckSpinNum(Long checkSpinNum) {
        this.checkSpinNum = checkSpinNum;
    }

    public String getCreditPoint() {
        return creditPoint;
    }

    public void setCreditPoint(String creditPoint) {
        this.creditPoint = creditPoint;
    }

    public String getEarningPoint() {
        return earningPoint;
    }

    public void setEarningPoint(String earningPoint) {
        this.earningPoint = earningPoint;
    }

    public String getButtonImage() {
        return buttonImage;
    }

    public void setButtonImage(String buttonImage) {
        this.buttonImage = buttonImage;
    }

    public String getHelpVideoUrl() {
        return helpVideoUrl;
    }

    public void setHelpVideoUrl(String helpVideoUrl) {
        this.helpVideoUrl = helpVideoUrl;
    }

    public String getHomeNote() {
        return homeNote;
    }

    public void setHomeNote(String homeNote) {
        this.homeNote = homeNote;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Alias pair over the points field: setPoint("40") followed by getPoints() returns "40", and
     * the reverse holds too.
     */
    public String getPoint() {
        return points;
    }

    public void setPoint(String points) {
        this.points = points;
    }

    public String getTaskNote() {
        return taskNote;
    }

    public void setTaskNote(String taskNote) {
        this.taskNote = taskNote;
    }

    public String getLeavesImage() {
        return leavesImage;
    }

    public void setLeavesImage(String leavesImage) {
        this.leavesImage = leavesImage;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getTodayDate() {
        return todayDate;
    }

    public void setTodayDate(String todayDate) {
        this.todayDate = todayDate;
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public String getTimerTextColor() {
        return timerTextColor;
    }

    public void setTimerTextColor(String timerTextColor) {
        this.timerTextColor = timerTextColor;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public void setButtonTextColor(String buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public String getIsShowAds() {
        return isShowAds;
    }

    public void setIsShowAds(String isShowAds) {
        this.isShowAds = isShowAds;
    }

    public String getLabelBackgroundImage() {
        return labelBackgroundImage;
    }

    public void setLabelBackgroundImage(String labelBackgroundImage) {
        this.labelBackgroundImage = labelBackgroundImage;
    }

    public String getTigerInApp() {
        return tigerInApp;
    }

    public void setTigerInApp(String tigerInApp) {
        this.tigerInApp = tigerInApp;
    }

    public String getWinningPoints() {
        return winningPoints;
    }

    public void setWinningPoints(String winningPoints) {
        this.winningPoints = winningPoints;
    }

    /**
     * Returns the nested dialog object itself, so edits made through it change this response.
     */
    public ExitDialog getExitDialog() {
        return exitDialog;
    }

    public void setExitDialog(ExitDialog exitDialog) {
        this.exitDialog = exitDialog;
    }

    /**
     * The completion flag is text, so callers compare strings, and a null from a missing key must
     * be handled before calling equals on the returned value.
     */
    public String getIsTodayTaskCompleted() {
        return isTodayTaskCompleted;
    }

    public void setIsTodayTaskCompleted(String isTodayTaskCompleted) {
        this.isTodayTaskCompleted = isTodayTaskCompleted;
    }
}
