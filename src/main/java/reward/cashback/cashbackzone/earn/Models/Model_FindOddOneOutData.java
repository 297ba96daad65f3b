/*
 * Holds one server response for the odd-one-out game screen, filled by Gson from JSON and read
 * back through plain getters and setters. Besides status and message it carries game settings,
 * point and reward values, colours and image references, and ad settings with nested TopAds,
 * Ads_Floating and ExitDialog objects, plus a list of Item_FindOddOneOutData entries. Most values,
 * counts and flags included, are kept as Strings, so callers parse them before doing arithmetic or
 * comparisons. No accessor checks or converts anything; each one reads or writes a single field.
 */
package reward.cashback.cashbackzone.earn.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable allows Java serialization of whole instances, which succeeds only if
 * the nested objects and list items held in these fields are serializable too.
 */
public class Model_FindOddOneOutData implements Serializable {


    @Expose
    private String status;
    @Expose
    private String message;
    /**
     * Counts arrive as text: a value such as "12" must go through Integer.parseInt before use, a
     * missing key leaves null, and a non-numeric value makes parseInt throw NumberFormatException.
     */
    @Expose
    private String totalArrayCount;
    @Expose
    private String levelCount;
    @Expose
    private String gameTime;
    @Expose
    private String buttonTextColor;
    @Expose
    private String helpVideoUrl;
    /**
     * homeNote and timerTextColor carry no annotation, so a Gson limited to exposed fields skips
     * them and they stay null, while a default Gson still fills them from keys of the same name.
     */
    private String homeNote;
    private String timerTextColor;
    @Expose
    private String userToken;
    @Expose
    private String taskId;
    @Expose
    private String winningPoints;
    @Expose
    private String tigerInApp;
    @Expose
    private ExitDialog exitDialog;
    @Expose
    private Ads_Floating floatingAds;
    /**
     * Boxed Integer, so it is null when the key is absent and unboxing it into an int then throws
     * NullPointerException.
     */
    @Expose
    private Integer totalShowCount;
    @Expose
    private String mainNote;
    @Expose
    private String isShowAds;
    @Expose
    private String spinImage;
    @Expose
    private String remainGameCount;
    @Expose
    private String labelBackgroundImage;
    @Expose
    private String isTodayTaskCompleted;
    @SerializedName("isDefaultAppluck")
    private String isDefaultAppluck;
    @Expose
    private String totalGameCount;
    @Expose
    private String nextGameTimer;
    @Expose
    private String points;
    @Expose
    private String leavesImage;
    @Expose
    private String backgroundImage;
    @Expose
    private String todayDate;
    @Expose
    private TopAds topAds;
    /**
     * Starts as null and stays null when the response has no data key, so callers must check
     * before iterating; setData stores the caller's list reference, so later changes to that list
     * show through getData.
     */
    @Expose
    private List<Item_FindOddOneOutData> data = null;
    @Expose
    private String lastDate;
    /**
     * Boxed Long, null when the response omits it, so unboxing must be preceded by a null check.
     */
    @Expose
    private Long checkSpinNum;
    @Expose
    private String creditPoint;
    @Expose
    private String buttonImage;
    @Expose
    private String adType;
    @Expose
    private String adFailUrl;
    @Expose
    private String taskNote;
    @Expose
    private String earningPoint;
    @Expose
    private String taskButton;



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

    public String getTotalArrayCount() {
        return totalArrayCount;
    }

    public void setTotalArrayCount(String totalArrayCount) {
        this.totalArrayCount = totalArrayCount;
    }

    public String getLevelCount() {
        return levelCount;
    }

    public void setLevelCount(String levelCount) {
        this.levelCount = levelCount;
    }

    public String getGameTime() {
        return gameTime;
    }

    public void setGameTime(String gameTime) {
        this.gameTime = gameTime;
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

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getWinningPoints() {
        return winningPoints;
    }

    public void setWinningPoints(String winningPoints) {
        this.winningPoints = winningPoints;
    }

    public String getTigerInApp() {
        return tigerInApp;
    }

    public void setTigerInApp(String tigerInApp) {
        this.tigerInApp = tigerInApp;
    }

    /**
     * No setter exists for exitDialog here, so its value comes from Gson or from code inside this
     * class.
     */
    public ExitDialog getExitDialog() {
        return exitDialog;
    }

    /**
     * Returns the nested floating-ad object itself, so changes made through it alter this response
     * object's state.
     */
    public Ads_Floating getFloatingAds() {
        return floatingAds;
    }

    public void setFloatingAds(Ads_Floating floatingAds) {
        this.floatingAds = floatingAds;
    }

    public Integer getTotalShowCount() {
        return totalShowCount;
    }

    public void setTotalShowCount(Integer totalShowCount) {
        this.totalShowCount = totalShowCount;
    }

    public String getIsShowAds() {
        return isShowAds;
    }

    public void setIsShowAds(String isShowAds) {
        this.isShowAds = isShowAds;
    }

    public String getRemainGameCount() {
        return remainGameCount;
    }

    public void setRemainGameCount(String remainGameCount) {
        this.remainGameCount = remainGameCount;
    }

    public String getIsTodayTaskCompleted() {
        return isTodayTaskCompleted;
    }

    public void setIsTodayTaskCompleted(String isTodayTaskCompleted) {
        this.isTodayTaskCompleted = isTodayTaskCompleted;
    }

    public String getIsDefaultAppluck() {
        return isDefaultAppluck;
    }

    public String getTotalGameCount() {
        return totalGameCount;
    }

    public void setTotalGameCount(String totalGameCount) {
        this.totalGameCount = totalGameCount;
    }

    public String getNextGameTimer() {
        return nextGameTimer;
    }

    public void setNextGameTimer(String nextGameTimer) {
        this.nextGameTimer = nextGameTimer;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getTodayDate() {
        return todayDate;
    }

    public void setTodayDate(String todayDate) {
        this.todayDate = todayDate;
    }

    public TopAds getTopAds() {
        return topAds;
    }

    public void setTopAds(TopAds topAds) {
        this.topAds = topAds;
    }

    /**
     * Returns the stored list itself rather than a copy, and may return null as described on the
     * field.
     */
    public List<Item_FindOddOneOutData> getData() {
        return data;
    }

    public void setData(List<Item_FindOddOneOutData> data) {
        this.data = data;
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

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

    public String getTaskNote() {
        return taskNote;
    }

    public void setTaskNote(String taskNote) {
        this.taskNote = taskNote;
    }

    public String getEarningPoint() {
        return earningPoint;
    }

    public void setEarningPoint(String earningPoint) {
        this.earningPoint = earningPoint;
    }

    public String getTaskButton() {
        return taskButton;
    }

    public void setTaskButton(String taskButton) {
        this.taskButton = taskButton;
    }

    /**
     * getPoint and setPoint read and write the same points field as getPoints and setPoints; for
     * example setPoint("50") makes getPoints() return "50".
     */
    public String getPoint() {
        return points;
    }

    public void setPoint(String points) {
        this.points = points;
    }
}
