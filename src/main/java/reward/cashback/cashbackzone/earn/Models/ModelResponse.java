/*
 * Holds one parsed JSON reply from the server. It mixes per-request results (status, message,
 * userToken, pid, offer_id) with app-wide settings: ad unit ID lists, show/hide flags, URLs, and
 * nested banner, dialog, slider and offer objects. Gson fills the private fields by reflection,
 * matching each JSON key to the name in that field's @SerializedName. The getters and setters only
 * read or replace a field and do no checking. Any key missing from the reply leaves its field
 * null, so callers must check for null before use.
 */
package reward.cashback.cashbackzone.earn.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance writes every non-null field, so it fails with
 * NotSerializableException if any nested object's class is not Serializable. With no
 * serialVersionUID declared, the JVM computes one from the class shape, so adding or removing a
 * field makes earlier serialized copies unreadable.
 */
public class ModelResponse implements Serializable {

    /**
     * Nested object read from the "taskBalance" key; it is null when the key is absent or JSON
     * null.
     */
    @SerializedName("taskBalance")
    private TaskbalanceModel taskBalance;

    /**
     * The JSON key starts with a capital M, unlike the field. Gson matches keys case-sensitively,
     * so changing the annotation to "menuBanner" would leave this field null for the current
     * server reply.
     */
    @SerializedName("MenuBanner")
    private BannerMenu menuBanner;

    /**
     * homeSlider, loginSlider and loginSliderWhatsApp share the Item_HomeSlider element type but
     * are filled from three separate keys, so each can be null or empty on its own.
     */
    @SerializedName("homeSlider")
    private List<Item_HomeSlider> homeSlider;

    /**
     * scanDataList and homeDataList use the same element type, ListItem_HomeData, yet are parsed
     * independently; nothing here keeps them in sync.
     */
    @SerializedName("scanDataList")
    private List<ListItem_HomeData> scanDataList;

    @SerializedName("homeDataList")
    private List<ListItem_HomeData> homeDataList;

    /**
     * The key contains an underscore, which the field name and the getTop_offers/setTop_offers
     * accessors repeat.
     */
    @SerializedName("top_offers")
    private List<TaskOffer> top_offers;

    @SerializedName("sideMenuList")
    private List<Item_MenuList> sideMenuList;

    @SerializedName("loginSlider")
    private List<Item_HomeSlider> loginSlider;

    @SerializedName("loginSliderWhatsApp")
    private List<Item_HomeSlider> loginSliderWhatsApp;

    /**
     * message and status arrive as free text. This class gives neither a fixed set of values, so
     * callers compare against whatever strings the server sends.
     */
    @SerializedName("message")
    private String message;


    @SerializedName("status")
    private String status;


    /**
     * userToken, pid and offer_id are kept as strings, so numeric-looking IDs keep any leading
     * zeros exactly as sent.
     */
    @SerializedName("userToken")
    private String userToken;

    @SerializedName("pid")
    private String pid;

    @SerializedName("offer_id")
    private String offer_id;

    @SerializedName("rewardLabel")
    private String rewardLabel;

    @SerializedName("homeNote")
    private String homeNote;

    @SerializedName("packageInstallTrackingUrl")
    private String packageInstallTrackingUrl;

    @SerializedName("storyView")
    private List<Item_StoryView> storyView;

    /**
     * This and the other is/isShow fields are flags held as String, not boolean. Gson turns a JSON
     * true or 1 into the text "true" or "1". A check such as "1".equals(flag) is false when the
     * key is missing, whereas flag.equals("1") throws NullPointerException.
     */
    @SerializedName("isScanAndPayShow")
    private String isScanAndPayShow;


    /**
     * Each lovin*ID field is a list of strings. It is null when the key is absent and an empty
     * list for a JSON [], so reading index 0 without a size check throws IndexOutOfBoundsException
     * for [] and NullPointerException when absent.
     */
    @SerializedName("lovinRewardID")
    private List<String> lovinRewardID;

    @SerializedName("lovinAppOpenID")
    private List<String> lovinAppOpenID;

    @SerializedName("lovinNativeID")
    private List<String> lovinNativeID;

    @SerializedName("lovinSmallNativeID")
    private List<String> lovinSmallNativeID;

    @SerializedName("lovinBannerID")
    private List<String> lovinBannerID;

    @SerializedName("lovinInterstitialID")
    private List<String> lovinInterstitialID;

    @SerializedName("isAppLovinAdShow")
    private String isAppLovinAdShow;

    /**
     * appVersion is plain text, so comparing versions as strings misorders them. For example,
     * "1.10".compareTo("1.9") is negative because '1' sorts before '9', so a numeric parse per
     * part is needed.
     */
    @SerializedName("appVersion")
    private String appVersion;

    @SerializedName("appUrl")
    private String appUrl;

    @SerializedName("updateMessage")
    private String updateMessage;

    /**
     * A string flag like the others. Combined with appUrl and updateMessage it only carries the
     * server's values; this class applies no update logic.
     */
    @SerializedName("isForceUpdate")
    private String isForceUpdate;

    @SerializedName("isShowFooterTaskIcon")
    private String isShowFooterTaskIcon;

    @SerializedName("footerTaskIcon")
    private String footerTaskIcon;

    /**
     * Kept as text even though the name suggests a number. Integer.parseInt on it throws
     * NumberFormatException for null or non-digit content, so callers that need an int must guard
     * the parse.
     */
    @SerializedName("isTaskVisibleScreenNo")
    private String isTaskVisibleScreenNo;

    @SerializedName("isBackAdsInterstitial")
    private String isBackAdsInterstitial;

    @SerializedName("celebrationLottieUrl")
    private String celebrationLottieUrl;

    @SerializedName("isShowAppluck")
    private String isShowAppluck;

    @SerializedName("isShowNativeAdsOnAppExit")
    private String isShowNativeAdsOnAppExit;

    @SerializedName("adjoeKeyHash")
    private String adjoeKeyHash;

    @SerializedName("isShowPlaytimeSDK")
    private String isShowPlaytimeSDK;

    /**
     * The key spells "isshow" with a lowercase s and ends in "Icone", and it must match the server
     * exactly. Fixing the spelling in the annotation alone stops the value from being read.
     */
    @SerializedName("isshowPlaytimeIcone")
    private String isshowPlaytimeIcone;

    /**
     * Read by both getImageAdjoeIcon and getImageAdjoeIcone; only setImageAdjoeIcone writes it.
     */
    @SerializedName("imageAdjoeIcone")
    private String imageAdjoeIcone;

    @SerializedName("isShowWelcomeBonusPopup")
    private String isShowWelcomeBonusPopup;

    @SerializedName("welcomeBonus")
    private String welcomeBonus;

    /**
     * Numeric-looking values such as pointValue, welcomeBonus and earningPoint stay strings. Any
     * arithmetic needs a parse first, for example Double.parseDouble("0.5") * 200 gives 100.0.
     */
    @SerializedName("pointValue")
    private String pointValue;

    @SerializedName("isShowAccountDeleteOption")
    private String isShowAccountDeleteOption;

    @SerializedName("isShowAdjoeLeaderboardIcon")
    private String isShowAdjoeLeaderboardIcon;

    @SerializedName("tigerInApp")
    private String tigerInApp;

    @SerializedName("homeDialog")
    private Dialog_Home homeDialog;

    @SerializedName("exitDialog")
    private ExitDialog exitDialog;

    @SerializedName("isShowPubScale")
    private String isShowPubScale;

    @SerializedName("isShowAdjump")
    private String isShowAdjump;

    /**
     * Parsed from its own key independently of earningPoint below; this class neither derives one
     * from the other nor checks that they agree.
     */
    @SerializedName("fakeEarningPoint")
    private String fakeEarningPoint;

    @SerializedName("earningPoint")
    private String earningPoint;

    @SerializedName("poweredByScanAndImage")
    private String poweredByScanAndImage;

    @SerializedName("isShowWhatsAppAuth")
    private String isShowWhatsAppAuth;

    @SerializedName("topAds")
    private TopAds topAds;

    /**
     * The three Appluck ID fields begin with a capital letter. Their setters therefore assign
     * without "this.", because the lowercase parameter names do not shadow them.
     */
    @SerializedName("IncentiveAppluckID")
    private String IncentiveAppluckID;

    @SerializedName("InterAppluckID")
    private String InterAppluckID;

    @SerializedName("DefaultAppluckID")
    private String DefaultAppluckID;

    @SerializedName("isDefaultAppluck")
    private String isDefaultAppluck;

    @SerializedName("isTaskVisible")
    private String isTaskVisible;

    /**
     * The URL fields (aboutUsUrl through youtubeUrl) are stored as sent, with no format check, so
     * an empty or malformed value reaches whatever opens it.
     */
    @SerializedName("aboutUsUrl")
    private String aboutUsUrl;

    @SerializedName("privacyPolicy")
    private String privacyPolicy;

    @SerializedName("termsConditionUrl")
    private String termsConditionUrl;

    @SerializedName("isShowSurvey")
    private String isShowSurvey;

    @SerializedName("adFailUrl")
    private String adFailUrl;

    @SerializedName("telegramUrl")
    private String telegramUrl;

    @SerializedName("instagramUrl")
    private String instagramUrl;


    @SerializedName("youtubeUrl")
    private String youtubeUrl;


    /**
     * Each getter returns the field directly, so it yields null whenever the reply lacked that
     * key.
     */
    public String getAboutUsUrl() {
        return aboutUsUrl;
    }

    public String getAdFailUrl() {
        return adFailUrl;
    }

    public String getAdjoeKeyHash() {
        return adjoeKeyHash;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCelebrationLottieUrl() {
        return celebrationLottieUrl;
    }

    public String getDefaultAppluckID() {
        return DefaultAppluckID;
    }

    public String getEarningPoint() {
        return earningPoint;
    }

    public ExitDialog getExitDialog() {
        return exitDialog;
    }

    public String getFakeEarningPoint() {
        return fakeEarningPoint;
    }

    public String getFooterTaskIcon() {
        return footerTaskIcon;
    }

    /**
     * List getters hand back the stored list itself, not a copy. Sorting or removing items through
     * the returned reference changes what every later caller of this getter sees.
     */
    public List<ListItem_HomeData> getHomeDataList() {
        return homeDataList;
    }

    public Dialog_Home getHomeDialog() {
        return homeDialog;
    }

    public String getHomeNote() {
        return homeNote;
    }

    public List<Item_HomeSlider> getHomeSlider() {
        return homeSlider;
    }

    /**
     * Both getImageAdjoeIcon and the next getter return the same imageAdjoeIcone field, so their
     * results never differ.
     */
    public String getImageAdjoeIcon() {
        return imageAdjoeIcone;
    }

    public String getImageAdjoeIcone() {
        return imageAdjoeIcone;
    }

    public String getIncentiveAppluckID() {
        return IncentiveAppluckID;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public String getInterAppluckID() {
        return InterAppluckID;
    }

    /**
     * Returns the raw flag text; see the note on the flag fields for how to compare it safely.
     */
    public String getIsAppLovinAdShow() {
        return isAppLovinAdShow;
    }

    public String getIsBackAdsInterstitial() {
        return isBackAdsInterstitial;
    }

    public String getIsDefaultAppluck() {
        return isDefaultAppluck;
    }

    public String getIsForceUpdate() {
        return isForceUpdate;
    }

    public String getIsScanAndPayShow() {
        return isScanAndPayShow;
    }

    public String getIsShowAccountDeleteOption() {
        return isShowAccountDeleteOption;
    }

    public String getIsShowAdjoeLeaderboardIcon() {
        return isShowAdjoeLeaderboardIcon;
    }

    public String getIsShowAdjump() {
        return isShowAdjump;
    }

    public String getIsShowAppluck() {
        return isShowAppluck;
    }

    public String getIsShowFooterTaskIcon() {
        return isShowFooterTaskIcon;
    }

    public String getIsShowNativeAdsOnAppExit() {
        return isShowNativeAdsOnAppExit;
    }

    public String getIsShowPlaytimeSDK() {
        return isShowPlaytimeSDK;
    }

    public String getIsShowPubScale() {
        return isShowPubScale;
    }

    public String getIsShowSurvey() {
        return isShowSurvey;
    }

    public String getIsShowWelcomeBonusPopup() {
        return isShowWelcomeBonusPopup;
    }

    public String getIsShowWhatsAppAuth() {
        return isShowWhatsAppAuth;
    }

    public String getIsTaskVisible() {
        return isTaskVisible;
    }

    /**
     * Returns text, not an int; parsing is left to the caller.
     */
    public String getIsTaskVisibleScreenNo() {
        return isTaskVisibleScreenNo;
    }

    public String getIsshowPlaytimeIcone() {
        return isshowPlaytimeIcone;
    }

    public List<Item_HomeSlider> getLoginSlider() {
        return loginSlider;
    }

    public List<Item_HomeSlider> getLoginSliderWhatsApp() {
        return loginSliderWhatsApp;
    }

    /**
     * The six lovin*ID getters return the live lists, which may be null or empty as described at
     * their fields.
     */
    public List<String> getLovinAppOpenID() {
        return lovinAppOpenID;
    }

    public List<String> getLovinBannerID() {
        return lovinBannerID;
    }

    public List<String> getLovinInterstitialID() {
        return lovinInterstitialID;
    }

    public List<String> getLovinNativeID() {
        return lovinNativeID;
    }

    public List<String> getLovinRewardID() {
        return lovinRewardID;
    }

    public List<String> getLovinSmallNativeID() {
        return lovinSmallNativeID;
    }

    public BannerMenu getMenuBanner() {
        return menuBanner;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The underscore in the name follows the field, which mirrors the "offer_id" JSON key.
     */
    public String getOffer_id() {
        return offer_id;
    }

    public String getPackageInstallTrackingUrl() {
        return packageInstallTrackingUrl;
    }

    public String getPid() {
        return pid;
    }

    public String getPointValue() {
        return pointValue;
    }

    public String getPoweredByScanAndImage() {
        return poweredByScanAndImage;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getRewardLabel() {
        return rewardLabel;
    }

    public List<ListItem_HomeData> getScanDataList() {
        return scanDataList;
    }

    public List<Item_MenuList> getSideMenuList() {
        return sideMenuList;
    }

    /**
     * Callers read status to decide how to treat the rest of the reply. This class sets no
     * default, so it is null if the server omits it.
     */
    public String getStatus() {
        return status;
    }

    public List<Item_StoryView> getStoryView() {
        return storyView;
    }

    public TaskbalanceModel getTaskBalance() {
        return taskBalance;
    }

    public String getTelegramUrl() {
        return telegramUrl;
    }

    public String getTermsConditionUrl() {
        return termsConditionUrl;
    }

    public String getTigerInApp() {
        return tigerInApp;
    }

    public TopAds getTopAds() {
        return topAds;
    }

    /**
     * Returns the list parsed from "top_offers", or null when that key was absent.
     */
    public List<TaskOffer> getTop_offers() {
        return top_offers;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getWelcomeBonus() {
        return welcomeBonus;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    /**
     * Setters overwrite the field with the argument as given. They accept null and do no
     * validation, so a later getter returns exactly what was last set or parsed.
     */
    public void setAboutUsUrl(String aboutUsUrl) {
        this.aboutUsUrl = aboutUsUrl;
    }

    public void setAdFailUrl(String adFailUrl) {
        this.adFailUrl = adFailUrl;
    }

    public void setAdjoeKeyHash(String adjoeKeyHash) {
        this.adjoeKeyHash = adjoeKeyHash;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCelebrationLottieUrl(String celebrationLottieUrl) {
        this.celebrationLottieUrl = celebrationLottieUrl;
    }

    /**
     * The field name DefaultAppluckID differs from the parameter only in the case of its first
     * letter, so this plain assignment reaches the field.
     */
    public void setDefaultAppluckID(String defaultAppluckID) {
        DefaultAppluckID = defaultAppluckID;
    }

    public void setEarningPoint(String earningPoint) {
        this.earningPoint = earningPoint;
    }

    public void setExitDialog(ExitDialog exitDialog) {
        this.exitDialog = exitDialog;
    }

    public void setFakeEarningPoint(String fakeEarningPoint) {
        this.fakeEarningPoint = fakeEarningPoint;
    }

    public void setFooterTaskIcon(String footerTaskIcon) {
        this.footerTaskIcon = footerTaskIcon;
    }

    /**
     * Stores the caller's list reference. Later changes the caller makes to that list show up
     * through getHomeDataList.
     */
    public void setHomeDataList(List<ListItem_HomeData> homeDataList) {
        this.homeDataList = homeDataList;
    }

    public void setHomeDialog(Dialog_Home homeDialog) {
        this.homeDialog = homeDialog;
    }

    public void setHomeNote(String homeNote) {
        this.homeNote = homeNote;
    }

    public void setHomeSlider(List<Item_HomeSlider> homeSlider) {
        this.homeSlider = homeSlider;
    }

    /**
     * Writing here changes the result of both getImageAdjoeIcon and getImageAdjoeIcone, since they
     * share this field.
     */
    public void setImageAdjoeIcone(String imageAdjoeIcone) {
        this.imageAdjoeIcone = imageAdjoeIcone;
    }

    public void setIncentiveAppluckID(String incentiveAppluckID) {
        IncentiveAppluckID = incentiveAppluckID;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    public void setInterAppluckID(String interAppluckID) {
        InterAppluckID = interAppluckID;
    }

    public void setIsAppLovinAdShow(String isAppLovinAdShow) {
        this.isAppLovinAdShow = isAppLovinAdShow;
    }

    public void setIsBackAdsInterstitial(String isBackAdsInterstitial) {
        this.isBackAdsInterstitial = isBackAdsInterstitial;
    }

    public void setIsDefaultAppluck(String isDefaultAppluck) {
        this.isDefaultAppluck = isDefaultAppluck;
    }

    public void setIsForceUpdate(String isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public void setIsScanAndPayShow(String isScanAndPayShow) {
        this.isScanAndPayShow = isScanAndPayShow;
    }

    public void setIsShowAccountDeleteOption(String isShowAccountDeleteOption) {
        this.isShowAccountDeleteOption = isShowAccountDeleteOption;
    }

    public void setIsShowAdjoeLeaderboardIcon(String isShowAdjoeLeaderboardIcon) {
        this.isShowAdjoeLeaderboardIcon = isShowAdjoeLeaderboardIcon;
    }

    public void setIsShowAdjump(String isShowAdjump) {
        this.isShowAdjump = isShowAdjump;
    }

    public void setIsShowAppluck(String isShowAppluck) {
        this.isShowAppluck = isShowAppluck;
    }

    public void setIsShowFooterTaskIcon(String isShowFooterTaskIcon) {
        this.isShowFooterTaskIcon = isShowFooterTaskIcon;
    }

    public void setIsShowNativeAdsOnAppExit(String isShowNativeAdsOnAppExit) {
        this.isShowNativeAdsOnAppExit = isShowNativeAdsOnAppExit;
    }

    public void setIsShowPlaytimeSDK(String isShowPlaytimeSDK) {
        this.isShowPlaytimeSDK = isShowPlaytimeSDK;
    }

    public void setIsShowPubScale(String isShowPubScale) {
        this.isShowPubScale = isShowPubScale;
    }

    public void setIsShowSurvey(String isShowSurvey) {
        this.isShowSurvey = isShowSurvey;
    }

    public void setIsShowWelcomeBonusPopup(String isShowWelcomeBonusPopup) {
        this.isShowWelcomeBonusPopup = isShowWelcomeBonusPopup;
    }

    public void setIsShowWhatsAppAuth(String isShowWhatsAppAuth) {
        this.isShowWhatsAppAuth = isShowWhatsAppAuth;
    }

    public void setIsTaskVisible(String isTaskVisible) {
        this.isTaskVisible = isTaskVisible;
    }

    public void setIsTaskVisibleScreenNo(String isTaskVisibleScreenNo) {
        this.isTaskVisibleScreenNo = isTaskVisibleScreenNo;
    }

    public void setIsshowPlaytimeIcone(String isshowPlaytimeIcone) {
        this.isshowPlaytimeIcone = isshowPlaytimeIcone;
    }

    public void setLoginSlider(List<Item_HomeSlider> loginSlider) {
        this.loginSlider = loginSlider;
    }

    public void setLoginSliderWhatsApp(List<Item_HomeSlider> loginSliderWhatsApp) {
        this.loginSliderWhatsApp = loginSliderWhatsApp;
    }

    /**
     * The lovin*ID setters keep the passed list itself, so the caller and this model share one
     * list object afterwards.
     */
    public void setLovinAppOpenID(List<String> lovinAppOpenID) {
        this.lovinAppOpenID = lovinAppOpenID;
    }

    public void setLovinBannerID(List<String> lovinBannerID) {
        this.lovinBannerID = lovinBannerID;
    }

    public void setLovinInterstitialID(List<String> lovinInterstitialID) {
        this.lovinInterstitialID = lovinInterstitialID;
    }

    public void setLovinNativeID(List<String> lovinNativeID) {
        this.lovinNativeID = lovinNativeID;
    }

    public void setLovinRewardID(List<String> lovinRewardID) {
        this.lovinRewardID = lovinRewardID;
    }

    public void setLovinSmallNativeID(List<String> lovinSmallNativeID) {
        this.lovinSmallNativeID = lovinSmallNativeID;
    }

    public void setMenuBanner(BannerMenu menuBanner) {
        this.menuBanner = menuBanner;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOffer_id(String offer_id) {
        this.offer_id = offer_id;
    }

    public void setPackageInstallTrackingUrl(String packageInstallTrackingUrl) {
        this.packageInstallTrackingUrl = packageInstallTrackingUrl;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPointValue(String pointValue) {
        this.pointValue = pointValue;
    }

    public void setPoweredByScanAndImage(String poweredByScanAndImage) {
        this.poweredByScanAndImage = poweredByScanAndImage;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setRewardLabel(String rewardLabel) {
        this.rewardLabel = rewardLabel;
    }

    public void setScanDataList(List<ListItem_HomeData> scanDataList) {
        this.scanDataList = scanDataList;
    }

    public void setSideMenuList(List<Item_MenuList> sideMenuList) {
        this.sideMenuList = sideMenuList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoryView(List<Item_StoryView> storyView) {
        this.storyView = storyView;
    }

    /**
     * Replaces the whole nested balance object rather than merging values into the existing one.
     */
    public void setTaskBalance(TaskbalanceModel taskBalance) {
        this.taskBalance = taskBalance;
    }

    public void setTelegramUrl(String telegramUrl) {
        this.telegramUrl = telegramUrl;
    }

    public void setTermsConditionUrl(String termsConditionUrl) {
        this.termsConditionUrl = termsConditionUrl;
    }

    public void setTigerInApp(String tigerInApp) {
        this.tigerInApp = tigerInApp;
    }

    public void setTopAds(TopAds topAds) {
        this.topAds = topAds;
    }

    /**
     * Stores the given list as is; passing null makes getTop_offers return null.
     */
    public void setTop_offers(List<TaskOffer> top_offers) {
        this.top_offers = top_offers;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setWelcomeBonus(String welcomeBonus) {
        this.welcomeBonus = welcomeBonus;
    }

    /**
     * Like every setter here, it stores the value unchecked; no other field is updated as a side
     * effect.
     */
    public void setYoutubeUrl(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
    }
}
