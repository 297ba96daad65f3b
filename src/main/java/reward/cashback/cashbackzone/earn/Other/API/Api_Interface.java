/*
 * Declares the server endpoints as Retrofit service methods. An implementation comes from passing
 * this interface to the Retrofit from ApiClient.getRetrofit. Its base URL ends in a slash, so each
 * relative @POST path is appended to it. Every method returns an unexecuted Call of ResponseApi
 * that the caller must run with execute or enqueue, and every request is a POST. Most send one
 * form-encoded field named details; one adds a second field, and two send multipart bodies with a
 * file part.
 */
package reward.cashback.cashbackzone.earn.Other.API;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import reward.cashback.cashbackzone.earn.Models.ResponseApi;

public interface Api_Interface {

    @FormUrlEncoded
    @POST("Login")
    public Call<ResponseApi> loginUser(@Field("details") String details);

    @FormUrlEncoded
    @POST("WhatsappLogin")
    public Call<ResponseApi> loginWithWhatsApp(@Field("details") String details,
                                               @Field("captchaToken") String captchaToken);

    @FormUrlEncoded
    @POST("HomeData")
    public Call<ResponseApi> getHomeData(@Field("details") String details);

    @FormUrlEncoded
    @POST("ProfileData")
    public Call<ResponseApi> getUserProfile(@Field("details") String details);

    /**
     * The path is sent verbatim: renaming the Java method leaves the request unchanged, but
     * editing the string changes the route.
     */
    @FormUrlEncoded
    @POST("ERFGMHNBDDSGF")
    public Call<ResponseApi> getPaymentStatus(@Field("details") String details);

    @FormUrlEncoded
    @POST("EditProfileData")
    public Call<ResponseApi> editUserProfile(@Field("details") String details);

    @Multipart
    @POST("getTaskImageUpload")
    public Call<ResponseApi> taskImageUpload(@Part("details") RequestBody details,
                                             @Part MultipartBody.Part photo);

    /**
     * Same two-part layout as taskImageUpload on a different path; Retrofit skips a null part, so
     * a request can carry details alone.
     */
    @Multipart
    @POST("SubmitQueryHelp")
    public Call<ResponseApi> submitFeedback(@Part("details") RequestBody details,
                                            @Part MultipartBody.Part photo);

    @FormUrlEncoded
    @POST("getTaskDetails")
    public Call<ResponseApi> getTaskDetails(@Field("details") String details);

    @FormUrlEncoded
    @POST("saveQuizData")
    public Call<ResponseApi> saveQuizData(@Field("details") String details);

    @FormUrlEncoded
    @POST("getQuizHistory")
    public Call<ResponseApi> getQuizHistory(@Field("details") String details);

    @FormUrlEncoded
    @POST("getQuizData")
    public Call<ResponseApi> getQuizData(@Field("details") String details);

    /**
     * The method name and path disagree here, and saveDailyBonus posts to a path ending in 1;
     * callers choose by method, so the two routes stay independent.
     */
    @FormUrlEncoded
    @POST("getDailyBonus")
    public Call<ResponseApi> getdailylogin(@Field("details") String details);

    @FormUrlEncoded
    @POST("getWatchVideoList")
    public Call<ResponseApi> getWatchVideoList(@Field("details") String details);

    @FormUrlEncoded
    @POST("saveWatchVideo")
    public Call<ResponseApi> saveWatchVideo(@Field("details") String details);

    @FormUrlEncoded
    @POST("GetSpinData")
    public Call<ResponseApi> getSpinData(@Field("details") String details);

    @FormUrlEncoded
    @POST("FGHTYRBFNGF")
    public Call<ResponseApi> paymentDetails(@Field("details") String details);

    @FormUrlEncoded
    @POST("SaveSpinData")
    public Call<ResponseApi> saveSpinData(@Field("details") String details);

    /**
     * The Async suffix belongs only to the server path; like every method here, this still returns
     * a Call that does nothing until it is run.
     */
    @FormUrlEncoded
    @POST("GetReferralDataAsync")
    public Call<ResponseApi> getInviteAsync(@Field("details") String details);

    @FormUrlEncoded
    @POST("GetPointHistory")
    public Call<ResponseApi> getPointHistory(@Field("details") String details);

    @FormUrlEncoded
    @POST("GetWithdrawalType")
    public Call<ResponseApi> getWithdrawalType(@Field("details") String details);

    @FormUrlEncoded
    @POST("getPicMatchGameData")
    public Call<ResponseApi> getPicMatchGameData(@Field("details") String details);

    /**
     * Paths keep their own casing because the client sends them unchanged; saveshareoffer is
     * lowercase while the method is shareTaskOffer.
     */
    @FormUrlEncoded
    @POST("saveshareoffer")
    public Call<ResponseApi> shareTaskOffer(@Field("details") String details);

    @FormUrlEncoded
    @POST("getImagePuzzleData")
    public Call<ResponseApi> getImagePuzzleData(@Field("details") String details);

    @FormUrlEncoded
    @POST("saveImagePuzzleData")
    public Call<ResponseApi> saveImagePuzzleData(@Field("details") String details);

    @FormUrlEncoded
    @POST("getScratchcard")
    public Call<ResponseApi> getScratchcard(@Field("details") String details);

    @FormUrlEncoded
    @POST("saveScratchcard")
    public Call<ResponseApi> saveScratchcard(@Field("details") String details);

    @FormUrlEncoded
    @POST("savePictureMatchGame")
    public Call<ResponseApi> savePictureMatchGame(@Field("details") String details);

    @FormUrlEncoded
    @POST("faqData")
    public Call<ResponseApi> getFAQ(@Field("details") String details);

    @FormUrlEncoded
    @POST("getMatchtheshapes")
    public Call<ResponseApi> getMatchtheshapes(@Field("details") String details);

    @FormUrlEncoded
    @POST("saveMatchtheshapes")
    public Call<ResponseApi> saveMatchtheshapes(@Field("details") String details);

    @FormUrlEncoded
    @POST("getRewardScreenList")
    public Call<ResponseApi> getRewardScreenData(@Field("details") String details);

    @FormUrlEncoded
    @POST("saveDailyBonus1")
    public Call<ResponseApi> saveDailyBonus(@Field("details") String details);

    @FormUrlEncoded
    @POST("getTaskOfferList")
    public Call<ResponseApi> getTaskOfferList(@Field("details") String details);

    @FormUrlEncoded
    @POST("saveMinesweeper")
    public Call<ResponseApi> saveMinesweeper(@Field("details") String details);

    @FormUrlEncoded
    @POST("getMinesweeper")
    public Call<ResponseApi> getMinesweeper(@Field("details") String details);

    @FormUrlEncoded
    @POST("getWithdrawTypeList")
    public Call<ResponseApi> getWithdrawTypeList(@Field("details") String details);

    /**
     * redeemPoints posts to WithdrawCouponAsync, another method whose name does not mirror its
     * route.
     */
    @FormUrlEncoded
    @POST("WithdrawCouponAsync")
    public Call<ResponseApi> redeemPoints(@Field("details") String details);

    @FormUrlEncoded
    @POST("deleteAccount")
    public Call<ResponseApi> deleteAccount(@Field("details") String details);

    @FormUrlEncoded
    @POST("getWordsorting")
    public Call<ResponseApi> getWordsorting(@Field("details") String details);

    @FormUrlEncoded
    @POST("saveWordsorting")
    public Call<ResponseApi> saveWordsorting(@Field("details") String details);

    @FormUrlEncoded
    @POST("getLuckyNumberData")
    public Call<ResponseApi> getLuckyNumber(@Field("details") String details);

    @FormUrlEncoded
    @POST("saveLuckyNumberContest")
    public Call<ResponseApi> saveLuckyNumberContest(@Field("details") String details);

    @FormUrlEncoded
    @POST("getLuckyNumberHistory")
    public Call<ResponseApi> getLuckyNumberHistory(@Field("details") String details);

    @FormUrlEncoded
    @POST("getGiveAwayList")
    public Call<ResponseApi> getGiveAwayList(@Field("details") String details);

    @FormUrlEncoded
    @POST("saveGiveAway")
    public Call<ResponseApi> saveGiveAway(@Field("details") String details);

    @FormUrlEncoded
    @POST("CVBFYUMHNGFH")
    public Call<ResponseApi> scanAndPay(@Field("details") String details);

    @FormUrlEncoded
    @POST("ERFGBNTRYUYHJGF")
    public Call<ResponseApi> validateUpiId(@Field("details") String details);

    @FormUrlEncoded
    @POST("getHiLowGame")
    public Call<ResponseApi> getHiLowGame(@Field("details") String details);

    @FormUrlEncoded
    @POST("saveHiLowGame")
    public Call<ResponseApi> saveHiLowGame(@Field("details") String details);

    @FormUrlEncoded
    @POST("FGJKFGJDFDFGDF")
    public Call<ResponseApi> getTicketDetails(@Field("details") String details);

    @FormUrlEncoded
    @POST("getDailyRewardList")
    public Call<ResponseApi> getDailyRewardList(@Field("details") String details);

    @FormUrlEncoded
    @POST("saveDailyReward")
    public Call<ResponseApi> saveDailyReward(@Field("details") String details);

    @FormUrlEncoded
    @POST("getFindOddOneOut")
    public Call<ResponseApi> getFindOddOneOut(@Field("details") String details);

    @FormUrlEncoded
    @POST("saveFindOddOneOut")
    public Call<ResponseApi> saveFindOddOneOut(@Field("details") String details);

    /**
     * The lowercase route savequicktask, not the camel-cased method name, decides the endpoint.
     */
    @FormUrlEncoded
    @POST("savequicktask")
    public Call<ResponseApi> saveQuickTask(@Field("details") String details);

}
