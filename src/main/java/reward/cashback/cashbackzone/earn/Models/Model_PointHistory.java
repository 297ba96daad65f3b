/*
 * Holds one JSON response for wallet and history listings as Gson fills it. It carries paging
 * values (currentPage, totalPage, totalIteam), a single payment entry, wallet entries in two
 * separate lists (data and walletList), and separate All and My history lists for lucky numbers
 * and quizzes. Each field takes the JSON key of the same name and stays null when that key is
 * absent, so a missing list is null, not empty. The getters and setters read and write the fields
 * directly and share list references with callers.
 */
package reward.cashback.cashbackzone.earn.Models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class Model_PointHistory implements Serializable {

    /**
     * payment is one WalletListItem, a different type from the ListItem_Wallet elements in data
     * and walletList.
     */
    @Expose
    private WalletListItem payment;

    @Expose
    private MiniAds miniAds;

    @Expose
    private String shareText;

    @Expose
    private String status;

    @Expose
    private String adFailUrl;

    @Expose
    private String isShowInterstitial;

    /**
     * currentPage is a String while totalPage is a Long, so a last-page check must parse first;
     * for example, "3" parses to 3, which equals a totalPage of 3.
     */
    @Expose
    private String currentPage;

    @Expose
    private String earningPoint;

    @Expose
    private String message;

    @Expose
    private String upiImage;

    @Expose
    private String userToken;

    @Expose
    private String withdrawnPoints;

    /**
     * totalPage and totalIteam are boxed Longs that are null when absent, and unboxing them to
     * long then throws NullPointerException.
     */
    @Expose
    private Long totalPage;

    @Expose
    private Long totalIteam;

    @Expose
    private String homeNote;

    /**
     * data and walletList are distinct JSON keys with the same element type, so filling one leaves
     * the other null.
     */
    @Expose
    private List<ListItem_Wallet> data;

    @Expose
    private List<ListItem_Wallet> walletList;

    @Expose
    private TopAds topAds;

    @Expose
    private List<AllHistory_LuckyNumber_Item> luckyNumberAllHistoryList;

    @Expose
    private List<MyHistory_LuckyNumber_Item> luckyNumberMyHistoryList;

    @Expose
    private List<AllHistory_Quiz_Item> quizAllHistoryList;

    @Expose
    private List<MyHistory_Quiz_Item> quizMyHistoryList;

    @SerializedName("isDefaultAppluck")
    private String isDefaultAppluck;

    @SerializedName("tigerInApp")
    private String tigerInApp;

    public String getTigerInApp() {
        return tigerInApp;
    }

    public String getIsDefaultAppluck() {
        return isDefaultAppluck;
    }




    public WalletListItem getPayment() {
        return payment;
    }

    public MiniAds getMiniAds() {
        return miniAds;
    }

    public String getShareText() {
        return shareText;
    }

    public String getStatus() {
        return status;
    }

    public String getAdFailUrl() {
        return adFailUrl;
    }

    public String getIsShowInterstitial() {
        return isShowInterstitial;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in later
     * getData calls; it is null when the key was absent.
     */
    public List<ListItem_Wallet> getData() {
        return data;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public String getEarningPoint() {
        return earningPoint;
    }

    public String getMessage() {
        return message;
    }

    public String getUpiImage() {
        return upiImage;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getWithdrawnPoints() {
        return withdrawnPoints;
    }

    public Long getTotalPage() {
        return totalPage;
    }

    /**
     * The JSON key read here is spelled "totalIteam", exactly as the field name.
     */
    public Long getTotalIteam() {
        return totalIteam;
    }

    public String getHomeNote() {
        return homeNote;
    }

    public List<ListItem_Wallet> getWalletList() {
        return walletList;
    }

    public TopAds getTopAds() {
        return topAds;
    }

    public List<AllHistory_LuckyNumber_Item> getLuckyNumberAllHistoryList() {
        return luckyNumberAllHistoryList;
    }

    public List<MyHistory_LuckyNumber_Item> getLuckyNumberMyHistoryList() {
        return luckyNumberMyHistoryList;
    }

    public List<AllHistory_Quiz_Item> getQuizAllHistoryList() {
        return quizAllHistoryList;
    }

    public List<MyHistory_Quiz_Item> getQuizMyHistoryList() {
        return quizMyHistoryList;
    }

    public void setPayment(WalletListItem payment) {
        this.payment = payment;
    }

    public void setMiniAds(MiniAds miniAds) {
        this.miniAds = miniAds;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }


    public void setStatus(String status) {
        this.status = status;
    }

    public void setAdFailUrl(String adFailUrl) {
        this.adFailUrl = adFailUrl;
    }

    public void setIsShowInterstitial(String isShowInterstitial) {
        this.isShowInterstitial = isShowInterstitial;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are visible through
     * getData.
     */
    public void setData(List<ListItem_Wallet> data) {
        this.data = data;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setEarningPoint(String earningPoint) {
        this.earningPoint = earningPoint;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUpiImage(String upiImage) {
        this.upiImage = upiImage;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setWithdrawnPoints(String withdrawnPoints) {
        this.withdrawnPoints = withdrawnPoints;
    }

    public void setTotalPage(Long totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalIteam(Long totalIteam) {
        this.totalIteam = totalIteam;
    }

    public void setHomeNote(String homeNote) {
        this.homeNote = homeNote;
    }

    public void setWalletList(List<ListItem_Wallet> walletList) {
        this.walletList = walletList;
    }

    public void setTopAds(TopAds topAds) {
        this.topAds = topAds;
    }

    public void setLuckyNumberAllHistoryList(List<AllHistory_LuckyNumber_Item> luckyNumberAllHistoryList) {
        this.luckyNumberAllHistoryList = luckyNumberAllHistoryList;
    }

    public void setLuckyNumberMyHistoryList(List<MyHistory_LuckyNumber_Item> luckyNumberMyHistoryList) {
        this.luckyNumberMyHistoryList = luckyNumberMyHistoryList;
    }

    public void setQuizAllHistoryList(List<AllHistory_Quiz_Item> quizAllHistoryList) {
        this.quizAllHistoryList = quizAllHistoryList;
    }

    public void setQuizMyHistoryList(List<MyHistory_Quiz_Item> quizMyHistoryList) {
        this.quizMyHistoryList = quizMyHistoryList;
    }

    public void setTigerInApp(String tigerInApp) {
        this.tigerInApp = tigerInApp;
    }

    /**
     * Stores the flag text as given, so checks must compare strings rather than booleans.
     */
    public void setIsDefaultAppluck(String isDefaultAppluck) {
        this.isDefaultAppluck = isDefaultAppluck;
    }
}
