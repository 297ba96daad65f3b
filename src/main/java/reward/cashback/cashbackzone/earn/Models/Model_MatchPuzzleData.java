/*
 * Holds one JSON response for the match-puzzle screen as Gson fills it. Each field takes the value
 * of the JSON key with the same name, or the name given in @SerializedName, and stays null when
 * that key is absent. Every value except checkSpinNum and the three nested objects arrives as a
 * String, so callers parse counts, points and flags themselves. The getters and setters only read
 * and write the fields, with no checks or conversion. Because the class implements Serializable,
 * the whole object can go through Java serialization.
 */
package reward.cashback.cashbackzone.earn.Models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class Model_MatchPuzzleData  implements Serializable {

    @Expose
    private String status;

    @Expose
    private String userToken;

    @Expose
    private String message;

    /**
     * Both getPoint and getPoints read this one field, and both setPoint and setPoints write it,
     * so the two name pairs are aliases for the single JSON key "points".
     */
    @Expose
    private String points;

    @Expose
    private String creditPoint;

    @Expose
    private String buttonImage;

    @Expose
    private String isTodayTaskCompleted;

    @Expose
    private String earningPoint;

    @Expose
    private String helpVideoUrl;

    @Expose
    private String taskButton;

    @Expose
    private String taskId;

    @Expose
    private String taskNote;

    @Expose
    private String adType;

    @Expose
    private String labelBackgroundImage;

    @Expose
    private String buttonTextColor;

    @Expose
    private String leavesImage;

    @Expose
    private String gameTime;

    @Expose
    private String spinImage;

    @Expose
    private String isShowAds;

    @Expose
    private String adFailUrl;

    @Expose
    private String backgroundImage;

    @Expose
    private String winningPoints;

    @SerializedName("timerTextColor")
    private String timerTextColor;

    @Expose
    private String todayDate;

    @SerializedName("homeNote")
    private String homeNote;

    /**
     * isDefaultAppluck has a getter but no setter in this class, so only deserialization or
     * reflection sets it.
     */
    @SerializedName("isDefaultAppluck")
    private String isDefaultAppluck;

    /**
     * The game counts are Strings and must be parsed before numeric comparison, because string
     * order puts "10" before "9".
     */
    @SerializedName("totalGameCount")
    private String totalGameCount;

    @SerializedName("remainGameCount")
    private String remainGameCount;

    @Expose
    private String nextGameTimer;

    /**
     * The three nested objects are null when their keys are missing, so chained calls such as
     * getTopAds() followed by a member access need a null check. Java serialization of this object
     * also needs TopAds, Ads_Floating and ExitDialog to be Serializable, or writeObject throws
     * NotSerializableException.
     */
    @Expose
    private TopAds topAds;

    @Expose
    private Ads_Floating floatingAds;

    @Expose
    private ExitDialog exitDialog;

    @Expose
    private String tigerInApp;

    /**
     * checkSpinNum is a boxed Long and is null when absent, so assigning getCheckSpinNum() to a
     * primitive long unboxes it and throws NullPointerException.
     */
    @Expose
    private Long checkSpinNum;

    @Expose
    private String lastDate;


    public String getStatus() {
        return status;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the same points field as getPoints, so either name gives the same value.
     */
    public String getPoint() {
        return points;
    }

    public String getPoints() {
        return points;
    }

    public String getIsTodayTaskCompleted() {
        return isTodayTaskCompleted;
    }

    public String getEarningPoint() {
        return earningPoint;
    }

    public String getHelpVideoUrl() {
        return helpVideoUrl;
    }

    public String getTaskButton() {
        return taskButton;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskNote() {
        return taskNote;
    }

    public String getAdType() {
        return adType;
    }

    public String getLabelBackgroundImage() {
        return labelBackgroundImage;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public String getLeavesImage() {
        return leavesImage;
    }

    public String getGameTime() {
        return gameTime;
    }

    public String getSpinImage() {
        return spinImage;
    }

    public String getIsShowAds() {
        return isShowAds;
    }

    public String getAdFailUrl() {
        return adFailUrl;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getWinningPoints() {
        return winningPoints;
    }

    public String getTimerTextColor() {
        return timerTextColor;
    }

    public String getTodayDate() {
        return todayDate;
    }

    public String getHomeNote() {
        return homeNote;
    }

    public String getIsDefaultAppluck() {
        return isDefaultAppluck;
    }

    public String getTotalGameCount() {
        return totalGameCount;
    }

    public String getRemainGameCount() {
        return remainGameCount;
    }

    public TopAds getTopAds() {
        return topAds;
    }

    public Ads_Floating getFloatingAds() {
        return floatingAds;
    }

    public ExitDialog getExitDialog() {
        return exitDialog;
    }

    public String getTigerInApp() {
        return tigerInApp;
    }

    public String getNextGameTimer() {
        return nextGameTimer;
    }

    /**
     * Returns the boxed value, which may be null, so test it before arithmetic.
     */
    public Long getCheckSpinNum() {
        return checkSpinNum;
    }

    public String getLastDate() {
        return lastDate;
    }

    public String getCreditPoint() {
        return creditPoint;
    }

    public String getButtonImage() {
        return buttonImage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Writes the same points field that setPoints writes, and whichever of the two is called last
     * wins.
     */
    public void setPoint(String point) {
        this.points = point;
    }

    public void setIsTodayTaskCompleted(String isTodayTaskCompleted) {
        this.isTodayTaskCompleted = isTodayTaskCompleted;
    }

    public void setEarningPoint(String earningPoint) {
        this.earningPoint = earningPoint;
    }

    public void setHelpVideoUrl(String helpVideoUrl) {
        this.helpVideoUrl = helpVideoUrl;
    }

    public void setTaskButton(String taskButton) {
        this.taskButton = taskButton;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskNote(String taskNote) {
        this.taskNote = taskNote;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setLabelBackgroundImage(String labelBackgroundImage) {
        this.labelBackgroundImage = labelBackgroundImage;
    }

    public void setButtonTextColor(String buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public void setLeavesImage(String leavesImage) {
        this.leavesImage = leavesImage;
    }

    public void setGameTime(String gameTime) {
        this.gameTime = gameTime;
    }

    public void setSpinImage(String spinImage) {
        this.spinImage = spinImage;
    }

    public void setIsShowAds(String isShowAds) {
        this.isShowAds = isShowAds;
    }

    public void setAdFailUrl(String adFailUrl) {
        this.adFailUrl = adFailUrl;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setWinningPoints(String winningPoints) {
        this.winningPoints = winningPoints;
    }

    public void setTimerTextColor(String timerTextColor) {
        this.timerTextColor = timerTextColor;
    }

    public void setTodayDate(String todayDate) {
        this.todayDate = todayDate;
    }

    public void setHomeNote(String homeNote) {
        this.homeNote = homeNote;
    }

    public void setTotalGameCount(String totalGameCount) {
        this.totalGameCount = totalGameCount;
    }

    public void setRemainGameCount(String remainGameCount) {
        this.remainGameCount = remainGameCount;
    }

    public void setTopAds(TopAds topAds) {
        this.topAds = topAds;
    }

    public void setFloatingAds(Ads_Floating floatingAds) {
        this.floatingAds = floatingAds;
    }

    public void setExitDialog(ExitDialog exitDialog) {
        this.exitDialog = exitDialog;
    }

    public void setTigerInApp(String tigerInApp) {
        this.tigerInApp = tigerInApp;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setCreditPoint(String creditPoint) {
        this.creditPoint = creditPoint;
    }

    public void setButtonImage(String buttonImage) {
        this.buttonImage = buttonImage;
    }

    public void setCheckSpinNum(Long checkSpinNum) {
        this.checkSpinNum = checkSpinNum;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    /**
     * Like every setter here, this one stores the value as given without parsing, so a malformed
     * timer string only fails where it is later parsed.
     */
    public void setNextGameTimer(String nextGameTimer) {
        this.nextGameTimer = nextGameTimer;
    }
}
