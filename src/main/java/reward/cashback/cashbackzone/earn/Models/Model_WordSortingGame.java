/*
 * Holds a JSON payload for the word sorting game as a Gson data class: Gson fills the private
 * fields by name, and callers read them through the getters or overwrite them through the setters.
 * Most values, including counts and points, are kept as strings, so any arithmetic on them needs
 * parsing first. Only checkSpinNum and totalShowCount are numeric, and data carries the list of
 * Item_WordSortingGame entries. Implementing Serializable lets a whole instance be passed along by
 * Java serialization.
 */
package reward.cashback.cashbackzone.earn.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also needs every non-null nested object (ExitDialog,
 * Ads_Floating, TopAds, the list items) to be Serializable, or writing it throws
 * NotSerializableException.
 */
public class Model_WordSortingGame implements Serializable {
    /**
     * If the Gson instance is built with excludeFieldsWithoutExposeAnnotation, only fields marked
     * like this one are read from and written to JSON, and the others stay null.
     */
    @Expose
    private String adFailUrl;
    @Expose
    private String adType;
    /**
     * backgroundImage, buttonImage, buttonTextColor, checkSpinNum, creditPoint,
     * labelBackgroundImage, leavesImage, mainNote and spinImage have no getter or setter in this
     * class, so their values are reachable only through Gson.
     */
    @Expose
    private String backgroundImage;
    @Expose
    private String buttonImage;
    @Expose
    private String buttonTextColor;
    /**
     * Boxed, so it stays null when the key is absent, and unboxing it to a long then throws
     * NullPointerException.
     */
    @Expose
    private Long checkSpinNum;
    @Expose
    private String creditPoint;
    @Expose
    private List<Item_WordSortingGame> data;
    @Expose
    private String earningPoint;
    @Expose
    private ExitDialog exitDialog;
    @Expose
    private Ads_Floating floatingAds;
    @Expose
    private String gameTime;
    @Expose
    private String helpVideoUrl;
    private String homeNote;
    @SerializedName("isDefaultAppluck")
    private String isDefaultAppluck;
    @Expose
    private String isShowAds;
    @Expose
    private String isTodayTaskCompleted;
    @Expose
    private String labelBackgroundImage;
    @Expose
    private String lastDate;
    @Expose
    private String leavesImage;
    @Expose
    private String levelCount;
    @Expose
    private String mainNote;
    @Expose
    private String message;
    @Expose
    private String nextGameTime;
    @Expose
    private String points;
    @Expose
    private String remainGameCount;
    @Expose
    private String spinImage;
    @Expose
    private String status;
    @Expose
    private String taskButton;
    @Expose
    private String taskId;
    @Expose
    private String taskNote;
    @Expose
    private String tigerInApp;
    private String timerTextColor;
    @Expose
    private String todayDate;
    @Expose
    private TopAds topAds;
    @Expose
    private String totalArrayCount;
    @Expose
    private String totalGameCount;
    /**
     * Boxed like checkSpinNum, so a missing key leaves it null rather than 0.
     */
    @Expose
    private Integer totalShowCount;
    @Expose
    private String userToken;
    @Expose
    private String winningPoints;

    public String getAdFailUrl() {
        return this.adFailUrl;
    }

    public String getAdType() {
        return this.adType;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this model. It is null when the payload had no data key.
     */
    public List<Item_WordSortingGame> getData() {
        return this.data;
    }

    public String getEarningPoint() {
        return this.earningPoint;
    }

    /**
     * Has no matching setter, so this value comes only from deserialization.
     */
    public ExitDialog getExitDialog() {
        return this.exitDialog;
    }

    public Ads_Floating getFloatingAds() {
        return this.floatingAds;
    }

    public String getGameTime() {
        return this.gameTime;
    }

    public String getHelpVideoUrl() {
        return this.helpVideoUrl;
    }

    public String getHomeNote() {
        return this.homeNote;
    }

    public String getIsDefaultAppluck() {
        return this.isDefaultAppluck;
    }

    public String getIsShowAds() {
        return this.isShowAds;
    }

    public String getIsTodayTaskCompleted() {
        return this.isTodayTaskCompleted;
    }

    public String getLastDate() {
        return this.lastDate;
    }

    public String getLevelCount() {
        return this.levelCount;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * The getter name differs from the field, but Gson maps by field name, so the JSON key is
     * nextGameTime.
     */
    public String getNextGameTimer() {
        return this.nextGameTime;
    }

    /**
     * getPoint and getPoints both return the same points field, so either name gives the same
     * value.
     */
    public String getPoint() {
        return this.points;
    }

    public String getPoints() {
        return this.points;
    }

    public String getRemainGameCount() {
        return this.remainGameCount;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTaskButton() {
        return this.taskButton;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getTaskNote() {
        return this.taskNote;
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

    public String getTotalArrayCount() {
        return this.totalArrayCount;
    }

    public String getTotalGameCount() {
        return this.totalGameCount;
    }

    /**
     * Returns the boxed value unchanged, so callers must check it for null before unboxing.
     */
    public Integer getTotalShowCount() {
        return this.totalShowCount;
    }

    public String getUserToken() {
        return this.userToken;
    }

    public String getWinningPoints() {
        return this.winningPoints;
    }

    public void setAdFailUrl(String adFailUrl) {
        this.adFailUrl = adFailUrl;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setData(List<Item_WordSortingGame> data) {
        this.data = data;
    }

    public void setEarningPoint(String earningPoint) {
        this.earningPoint = earningPoint;
    }

    public void setFloatingAds(Ads_Floating floatingAds) {
        this.floatingAds = floatingAds;
    }

    public void setGameTime(String gameTime) {
        this.gameTime = gameTime;
    }

    public void setHelpVideoUrl(String helpVideoUrl) {
        this.helpVideoUrl = helpVideoUrl;
    }

    public void setHomeNote(String homeNote) {
        this.homeNote = homeNote;
    }

    public void setIsShowAds(String isShowAds) {
        this.isShowAds = isShowAds;
    }

    public void setIsTodayTaskCompleted(String isTodayTaskCompleted) {
        this.isTodayTaskCompleted = isTodayTaskCompleted;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public void setLevelCount(String levelCount) {
        this.levelCount = levelCount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Writes nextGameTime despite the Timer suffix, pairing with getNextGameTimer.
     */
    public void setNextGameTimer(String nextGameTime) {
        this.nextGameTime = nextGameTime;
    }

    /**
     * setPoint and setPoints both write points. Whichever runs last wins, so a value such as "50"
     * set by one is replaced by "20" from the other.
     */
    public void setPoint(String points) {
        this.points = points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setRemainGameCount(String remainGameCount) {
        this.remainGameCount = remainGameCount;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public void setTigerInApp(String tigerInApp) {
        this.tigerInApp = tigerInApp;
    }

    public void setTodayDate(String todayDate) {
        this.todayDate = todayDate;
    }

    public void setTopAds(TopAds topAds) {
        this.topAds = topAds;
    }

    public void setTotalArrayCount(String totalArrayCount) {
        this.totalArrayCount = totalArrayCount;
    }

    public void setTotalGameCount(String totalGameCount) {
        this.totalGameCount = totalGameCount;
    }

    public void setTotalShowCount(Integer totalShowCount) {
        this.totalShowCount = totalShowCount;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    /**
     * Like every setter here, it stores the value as given with no parsing or validation, so a
     * null or non-numeric string is kept unchanged.
     */
    public void setWinningPoints(String winningPoints) {
        this.winningPoints = winningPoints;
    }
}
