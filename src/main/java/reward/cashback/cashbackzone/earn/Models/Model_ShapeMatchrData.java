/*
 * Holds one shape-match game screen response from JSON: image URLs and colours for the screen, the
 * list of Item_ShapeMatchData entries, game timing and counts, ad settings, task details and an
 * exit dialog. Gson fills the fields by reflection, and each JSON key equals the field name except
 * where @SerializedName gives it. The setters let code change any field except isDefaultAppluck
 * after the parse. Nothing here checks or converts values, so most counts, dates and flags arrive
 * as the raw strings that were sent and must be parsed by whoever reads them.
 */
package reward.cashback.cashbackzone.earn.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object succeeds only if the TopAds, Ads_Floating, ExitDialog and
 * Item_ShapeMatchData objects it holds are serializable too. With no serialVersionUID declared,
 * changing the set of fields changes the computed one, so older serialized copies can no longer be
 * read back.
 */
public class Model_ShapeMatchrData implements Serializable {

    @Expose
    private String leavesImage;
    @Expose
    private String backgroundImage;
    @Expose
    private String spinImage;
    @Expose
    private String buttonImage;
    @Expose
    private String buttonTextColor;
    private String timerTextColor;
    @Expose
    private String adFailUrl;
    @Expose
    private String labelBackgroundImage;
    /**
     * A missing key or a JSON null leaves data null rather than an empty list, so code that
     * iterates it must check for null first.
     */
    @Expose
    private List<Item_ShapeMatchData> data;
    @Expose
    private String earningPoint;
    @Expose
    private String helpVideoUrl;
    @Expose
    private String mainNote;
    @Expose
    private String message;
    @Expose
    private String status;
    @Expose
    private String adType;

    @Expose
    private String gameTime;
    @Expose
    private TopAds topAds;
    @Expose
    private Ads_Floating floatingAds;

    /**
     * totalArrayCount, remainGameCount and totalGameCount are kept as text, so any arithmetic on
     * them needs a parse first. That parse has to cope with null and with non-digit text; for
     * example, Integer.parseInt(null) throws NumberFormatException.
     */
    @Expose
    private String totalArrayCount;
    @Expose
    private String todayDate;
    @Expose
    private String lastDate;
    @Expose
    private String remainGameCount;

    @Expose
    private String totalGameCount;

    @Expose
    private String nextGameTimer;

    @Expose
    private String creditPoint;

    private String homeNote;

    @Expose
    private String userToken;

    @Expose
    private String isShowAds;

    @Expose
    private String tigerInApp;

    /**
     * totalShowCount is a boxed Integer, so an absent key stays null, and unboxing it into an int
     * then throws NullPointerException. A JSON value that cannot be read as a 32-bit integer makes
     * the whole parse fail.
     */
    @Expose
    private Integer totalShowCount;


    @Expose
    private String winningPoints;

    @Expose
    private String taskButton;
    @Expose
    private String taskId;
    @Expose
    private String taskNote;
    @Expose
    private String isTodayTaskCompleted;

    @Expose
    private ExitDialog exitDialog;


    /**
     * levelCount and checkSpinNum are boxed Long for the same reason: they are null when absent
     * and throw NullPointerException on unboxing. A JSON value such as 5 is stored as 5L.
     */
    @Expose
    private Long levelCount;

    @Expose
    private Long checkSpinNum;

    /**
     * One field serves two accessor pairs. getPoint, getPoints, setPoint and setPoints all read or
     * write points, so a value set through either name is seen by both getters. The JSON key is
     * points in every case.
     */
    @Expose
    private String points;


    @SerializedName("isDefaultAppluck")
    private String isDefaultAppluck;

    public String getIsDefaultAppluck() {
        return isDefaultAppluck;
    }

    public String getAdFailUrl() {
        return adFailUrl;
    }

    public String getAdType() {
        return adType;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getButtonImage() {
        return buttonImage;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public Long getCheckSpinNum() {
        return checkSpinNum;
    }

    public String getCreditPoint() {return creditPoint; }

    public List<Item_ShapeMatchData> getData() {
        return data;
    }

    public String getEarningPoint() {
        return earningPoint;
    }

    public ExitDialog getExitDialog() {return exitDialog;}

    public Ads_Floating getFloatingAds() {return floatingAds;}

    public String getGameTime() {
        return gameTime;
    }

    public String getHelpVideoUrl() {
        return helpVideoUrl;
    }

    public String getHomeNote() {
        return homeNote;
    }

    public String getIsShowAds() {
        return isShowAds;
    }

    public String getIsTodayTaskCompleted() {
        return isTodayTaskCompleted;
    }

    public String getLabelBackgroundImage() {
        return labelBackgroundImage;
    }

    public String getLastDate() {
        return lastDate;
    }

    public String getLeavesImage() {
        return leavesImage;
    }

    public Long getLevelCount() {
        return levelCount;
    }

    public String getMainNote() {
        return mainNote;
    }

    public String getMessage() {
        return message;
    }

    public String getNextGameTimer() {return nextGameTimer;}

    /**
     * Alias of getPoints; both return the same points field.
     */
    public String getPoint() {
        return points;
    }

    public String getPoints() {
        return points;
    }

    public String getRemainGameCount() {return remainGameCount; }

    public String getSpinImage() {
        return spinImage;
    }

    public String getStatus() {
        return status;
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

    public String getTigerInApp() {
        return tigerInApp;
    }

    public String getTimerTextColor() {
        return timerTextColor;
    }

    public String getTodayDate() {
        return todayDate;
    }

    public TopAds getTopAds() {
        return topAds;
    }

    public String getTotalArrayCount() {
        return totalArrayCount;
    }

    public String getTotalGameCount() {return totalGameCount; }

    public Integer getTotalShowCount() {
        return totalShowCount;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getWinningPoints() {
        return winningPoints;
    }

    public void setAdFailUrl(String adFailUrl) {
        this.adFailUrl = adFailUrl;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setButtonImage(String buttonImage) {
        this.buttonImage = buttonImage;
    }

    public void setButtonTextColor(String buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public void setCheckSpinNum(Long checkSpinNum) {
        this.checkSpinNum = checkSpinNum;
    }

    public void setCreditPoint(String creditPoint) {
        this.creditPoint = creditPoint;
    }

    /**
     * Stores the given list reference itself, so later changes made to that list through another
     * reference show here too.
     */
    public void setData(List<Item_ShapeMatchData> data) {
        this.data = data;
    }

    public void setEarningPoint(String earningPoint) {
        this.earningPoint = earningPoint;
    }

    public void setExitDialog(ExitDialog exitDialog) {
        this.exitDialog = exitDialog;
    }

    public void setFloatingAds(Ads_Floating floatingAds) {
        this.floatingAds = floatingAds;
    }

    public void setGameTime(String gameTime) { this.gameTime = gameTime; }

    public void setHelpVideoUrl(String helpVideoUrl) {
        this.helpVideoUrl = helpVideoUrl;
    }

    public void setHomeNote(String homeNote) {this.homeNote = homeNote;}

    public void setIsShowAds(String isShowAds) {
        this.isShowAds = isShowAds;
    }

    public void setIsTodayTaskCompleted(String isTodayTaskCompleted) {
        this.isTodayTaskCompleted = isTodayTaskCompleted;
    }

    public void setLabelBackgroundImage(String labelBackgroundImage) {
        this.labelBackgroundImage = labelBackgroundImage;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public void setLeavesImage(String leavesImage) {
        this.leavesImage = leavesImage;
    }

    public void setLevelCount(Long levelCount) {
        this.levelCount = levelCount;
    }

    public void setMainNote(String mainNote) {
        this.mainNote = mainNote;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNextGameTimer(String nextGameTimer) {
        this.nextGameTimer = nextGameTimer;
    }

    /**
     * Writes the same field as setPoints, so whichever of the two is called last decides the value
     * both getters return.
     */
    public void setPoint(String points) {this.points = points; }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setRemainGameCount(String remainGameCount) {
        this.remainGameCount = remainGameCount;
    }

    public void setSpinImage(String spinImage) {
        this.spinImage = spinImage;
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

    public void setTimerTextColor(String timerTextColor) {
        this.timerTextColor = timerTextColor;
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

    /**
     * Accepts null, which puts the field back into the absent state that unboxing cannot handle.
     */
    public void setTotalShowCount(Integer totalShowCount) {
        this.totalShowCount = totalShowCount;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setWinningPoints(String winningPoints) {
        this.winningPoints = winningPoints;
    }


}
