/*
 * Holds the reward home screen response as Gson reads it from JSON. Gson fills each field by
 * reflection, from the JSON key named in its @SerializedName, or from the field's own name where
 * it carries only @Expose. Callers read the result through the getters. Only six fields
 * (dailyBonus, homeDialog, homeNote, id, message and status) can be changed afterwards through
 * setters; the rest keep whatever the parse gave them, or null when the key was absent.
 */
package reward.cashback.cashbackzone.earn.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Being Serializable, the object can go through Java serialization as a whole. That succeeds only
 * if the Daily_Bonus, Dialog_Home, ListItem_HomeData and TaskOffer objects it holds are
 * serializable too. With no serialVersionUID declared, the default one is computed from the class
 * shape, so adding or removing a field stops older serialized instances from being read back.
 */
public class Model_RewardScreen implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    @SerializedName("homeNote")
    private String homeNote;

    @SerializedName("dailyBonus")
    private Daily_Bonus dailyBonus;

    @SerializedName("rewardDataList")
    private List<ListItem_HomeData> rewardDataList;

    @SerializedName("tigerInApp")
    private String tigerInApp;

    @SerializedName("userToken")
    private String userToken;

    @SerializedName("homeDialog")
    private Dialog_Home homeDialog;

    @SerializedName("adFailUrl")
    private String adFailUrl;

    @SerializedName("isDefaultAppluck")
    private String isDefaultAppluck;

    @SerializedName("top_offers")
    private List<TaskOffer> top_offers;

    @Expose
    private String taskId;
    @Expose
    private String taskNote;
    @Expose
    private String taskButton;
    @Expose
    private String isTodayTaskCompleted;

    @SerializedName("isShowAdjoeLeaderboardIcon")
    private String isShowAdjoeLeaderboardIcon;

    @SerializedName("permissionPopupType")
    private String permissionPopupType;




    public String getAdFailUrl() {
        return adFailUrl;
    }

    public Daily_Bonus getDailyBonus() {
        return dailyBonus;
    }

    public Dialog_Home getHomeDialog() {
        return homeDialog;
    }

    public String getHomeNote() {
        return homeNote;
    }

    public String getId() {return id; }

    public String getIsDefaultAppluck() {
        return isDefaultAppluck;
    }

    public String getIsShowAdjoeLeaderboardIcon() {
        return isShowAdjoeLeaderboardIcon;
    }

    public String getIsTodayTaskCompleted() {
        return isTodayTaskCompleted;
    }

    public String getMessage() {
        return message;
    }

    public String getPermissionPopupType() {
        return permissionPopupType;
    }

    public List<ListItem_HomeData> getRewardDataList() {
        return rewardDataList;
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

    public List<TaskOffer> getTop_offers() {
        return top_offers;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setDailyBonus(Daily_Bonus dailyBonus) {
        this.dailyBonus = dailyBonus;
    }

    public void setHomeDialog(Dialog_Home homeDialog) {
        this.homeDialog = homeDialog;
    }

    public void setHomeNote(String homeNote) {
        this.homeNote = homeNote;
    }

    public void setId(String id) { this.id = id; }

    public void setMessage(String message) {this.message = message; }

    public void setStatus(String status) {this.status = status;}



}
