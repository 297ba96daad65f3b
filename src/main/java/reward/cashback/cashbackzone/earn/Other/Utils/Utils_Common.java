/*
 * Holds static helpers shared by the screens. They keep one progress dialog, build alert and
 * confirm dialogs, clear the session, map server screen numbers to activities, and place ads,
 * images and animations. The ad and balance helpers re-parse the "HomeData" JSON from
 * Share_Prefrence with Gson on every call, so they always read the latest stored copy. openScreen
 * is the hub that showTopAd, handleActivityAction and Ads_Constant route their taps through.
 */
package reward.cashback.cashbackzone.earn.Other.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

import reward.cashback.cashbackzone.earn.Activity.BonusDailyActivity;
import reward.cashback.cashbackzone.earn.Activity.FeedActivity;
import reward.cashback.cashbackzone.earn.Activity.FindOddOneOutActivity;
import reward.cashback.cashbackzone.earn.Activity.Give_Away_Activity;
import reward.cashback.cashbackzone.earn.Activity.HiLowCardGameActivity;
import reward.cashback.cashbackzone.earn.Activity.LoginActivity;
import reward.cashback.cashbackzone.earn.Activity.LuckyDigitHistoryActivity;
import reward.cashback.cashbackzone.earn.Activity.MainActivity;
import reward.cashback.cashbackzone.earn.Activity.MatchingImageActivity;
import reward.cashback.cashbackzone.earn.Activity.MinesweeperActivity;
import reward.cashback.cashbackzone.earn.Activity.PlayGamePuzzleActivity;
import reward.cashback.cashbackzone.earn.Activity.QuestionQuizActivity;
import reward.cashback.cashbackzone.earn.Activity.Question_QuizHistoryActivity;
import reward.cashback.cashbackzone.earn.Activity.ScanActivity;
import reward.cashback.cashbackzone.earn.Activity.ScanAndPayDetailsActivity;
import reward.cashback.cashbackzone.earn.Activity.ShapeMatchActivity;
import reward.cashback.cashbackzone.earn.Activity.TaskBriefActivity;
import reward.cashback.cashbackzone.earn.Activity.TypeWithdrawActivity;
import reward.cashback.cashbackzone.earn.Activity.VideoListActivity;
import reward.cashback.cashbackzone.earn.Activity.WinSpinActivity;
import reward.cashback.cashbackzone.earn.Activity.WordSortingGameActivity;
import reward.cashback.cashbackzone.earn.Models.ModelResponse;
import reward.cashback.cashbackzone.earn.Models.TopAds;
import reward.cashback.cashbackzone.earn.R;

public class Utils_Common {
    /**
     * Used with matcher().matches() it accepts exactly ten digits; find() would also accept ten
     * digits inside longer text.
     */
    public static final Pattern mobilePattern = Pattern.compile("[0-9]{10}");
    /**
     * The one tracked progress dialog. showProgress replaces it and hideProgress closes it, so two
     * never stack.
     */
    private static Dialog progressDialog;

    public static void showProgress(Activity activity) {
        // Closes any dialog still showing first, so repeated calls leave only the newest one on
        // screen.
        hideProgress();
        progressDialog = new Dialog(activity);
        progressDialog.setContentView(new ProgressBar(activity));
        // The back key cannot close it, so hideProgress must be called once the work ends.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was no longer showing, so the next showProgress starts from
        // nothing.
        progressDialog = null;
    }

    // A message with an OK button that, with finish set, also closes the screen.
    public static Dialog showAlert(Activity activity, String title, String message, boolean finish) {
        // Returns null for a missing or finishing activity, so callers must check the result
        // before touching it.
        if (activity == null || activity.isFinishing()) return null;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_alert);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.txtTitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.txtMessage)).setText(message);
        dialog.findViewById(R.id.btnOk).setOnClickListener(new DialogFinishClickListener(dialog, finish, activity, 0));
        dialog.show();
        return dialog;
    }

    // A question with OK and Cancel: the caller sets what OK does, Cancel only closes it.
    public static Dialog showConfirmDialog(Activity activity, String title, String message) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_confirm);
        ((TextView) dialog.findViewById(R.id.txtTitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.txtMessage)).setText(message);
        // btnOk gets no listener here; the caller sets one on the returned dialog, as
        // showLoginDialog does.
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new DialogActionClickListener(activity, dialog));
        dialog.show();
        return dialog;
    }

    // Asks a guest to sign in first; OK opens the sign-in screen.
    public static void showLoginDialog(Activity activity) {
        Dialog dialog = showConfirmDialog(activity, activity.getString(R.string.login_title), activity.getString(R.string.login_message));
        // Closes the dialog before starting LoginActivity, so it is not left open over this
        // activity.
        dialog.findViewById(R.id.btnOk).setOnClickListener(v -> {
            dialog.dismiss();
            activity.startActivity(new Intent(activity, LoginActivity.class));
        });
    }

    // The session is no longer valid: it is cleared and the user signs in again.
    public static void logout(Activity activity) {
        Share_Prefrence preferences = Share_Prefrence.getInstance();
        // Both flags go false, so the user counts neither as signed in nor as a guest who skipped
        // login.
        preferences.saveBoolean("isLogin", false);
        preferences.saveBoolean("isSkippedLogin", false);
        preferences.saveString("userId", "");
        preferences.saveString("userToken", "");
        preferences.saveString("Details_User", "");
        // null removes the key, so the balance falls back as a new guest's does.
        preferences.saveString("EarnedPoints", null);
        // NEW_TASK with CLEAR_TASK removes every activity of the task before the login screen
        // starts, so back cannot return to signed-in screens.
        activity.startActivity(new Intent(activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // Also finishes this activity and those below it that share its affinity.
        activity.finishAffinity();
    }

    // Opens the app's screen that the server names by number (a screenNo or a redirect type id).
    public static void openScreen(Activity activity, String screenNo, String title, String url, String id, String taskId, String image) {
        // Stays null for numbers with no case below, so an unknown screen number opens nothing.
        Class<?> screen = null;
        // String.valueOf turns a null screenNo into "null", which matches no case, so the switch
        // does not throw on null.
        switch (String.valueOf(screenNo)) {
            case "10": // a link, with its title
                try {
                    // Hands the url to whatever app handles ACTION_VIEW. The title and the other
                    // arguments are not used for links.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
                } catch (android.content.ActivityNotFoundException e) {
                    showToast(activity, "No application can handle this request. Please install a web browser");
                }
                // Returns early so the generic startActivity below never runs for a link.
                return;
            case "22": // tabs of the main screen
            case "23":
            case "24":
            case "27":
                // Only MainActivity can switch tabs, so these numbers do nothing from any other
                // screen. For example, "27" from handleActivityAction shows the wallet tab only
                // when called from MainActivity.
                if (activity instanceof MainActivity) ((MainActivity) activity).showTab(screenNo);
                return;
            case "1": screen = QuestionQuizActivity.class; break;
            case "2": screen = Question_QuizHistoryActivity.class; break;
            case "3": screen = LuckyDigitHistoryActivity.class; break;
            case "4": screen = VideoListActivity.class; break;
            case "5": screen = BonusDailyActivity.class; break;
            case "6": screen = Give_Away_Activity.class; break;
            case "7": screen = FeedActivity.class; break;
            case "8": screen = TaskBriefActivity.class; break;
            case "11": screen = TypeWithdrawActivity.class; break;
            case "12": screen = ScanActivity.class; break;
            case "13": screen = ScanAndPayDetailsActivity.class; break;
            case "14": screen = HiLowCardGameActivity.class; break;
            case "15": screen = PlayGamePuzzleActivity.class; break;
            case "16": screen = MinesweeperActivity.class; break;
            case "17": screen = WordSortingGameActivity.class; break;
            case "18": screen = FindOddOneOutActivity.class; break;
            case "19": screen = MatchingImageActivity.class; break;
            case "20": screen = ShapeMatchActivity.class; break;
            case "21": screen = WinSpinActivity.class; break;
        }
        if (screen != null) {
            // Every target gets the same five extras. Null arguments are still put, so a screen
            // reads null for the ones it was not given.
            activity.startActivity(new Intent(activity, screen).putExtra("title", title).putExtra("url", url)
                    .putExtra("id", id).putExtra("taskId", taskId).putExtra("image", image));
        }
    }

    // After a redeem: back to the main screen, closing the redeem screens above it.
    public static void openNextScreen(Activity activity) {
        // CLEAR_TOP finishes the activities above an existing MainActivity in the task. If there
        // is none, a new MainActivity starts.
        activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    public static boolean isStringNullOrEmpty(String text) {
        // Whitespace counts as content, so " " is not empty.
        return text == null || text.isEmpty();
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getInstallerId(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // Returns an empty string instead of null when the system records no installer, as for a
        // sideloaded install.
        return installer == null ? "" : installer;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Returns false when there is no active network. True means a link is up, not that a
        // server can be reached.
        return info != null && info.isConnected();
    }

    public static int getRandomNumber(int min, int max) {
        // Both ends are included: min 3 and max 5 give 3 + nextInt(3), so 3, 4 or 5. max must not
        // be below min, or nextInt gets a non-positive bound and throws.
        return min + new Random().nextInt(max - min + 1);
    }

    public static void hideKeyboard(View view, Activity activity) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Today as a day key, for what shows once a day.
    public static String getCurrentDate() {
        // Locale.US keeps ASCII digits whatever the device language, so day keys compare as plain
        // strings. The device time zone decides which day it is.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    // A server date ("yyyy-MM-dd HH:mm:ss") as the app shows it; any other text as it came.
    public static String formatDate(String date) {
        try {
            // The output uses a 12-hour clock with AM/PM, so 14:07 shows as 02:07 PM. Null or
            // unparsable text lands in the catch and comes back unchanged.
            return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US).format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    public static String getAdUnitId(List<String> ids) {
        // Picks one id uniformly at random to spread ads over the list; with three ids each has a
        // one-in-three chance. A null or empty list gives "".
        return ids == null || ids.isEmpty() ? "" : ids.get(new Random().nextInt(ids.size()));
    }

    public static boolean shouldShowAds() {
        ModelResponse homeData = new Gson().fromJson(Share_Prefrence.getInstance().getString("HomeData"), ModelResponse.class);
        // Only the exact string "1" turns ads on. Missing home data or any other value keeps them
        // off.
        return homeData != null && "1".equals(homeData.getIsAppLovinAdShow());
    }

    public static boolean isShowNativeAd() {
        ModelResponse homeData = new Gson().fromJson(Share_Prefrence.getInstance().getString("HomeData"), ModelResponse.class);
        // The && short-circuits, so getLovinNativeID is read only after shouldShowAds has found
        // stored home data with ads on.
        return shouldShowAds() && homeData.getLovinNativeID() != null && !homeData.getLovinNativeID().isEmpty();
    }

    // Plays a Lottie animation from its URL; one that can't be loaded leaves the view empty.
    public static void setLottieAnimation(LottieAnimationView view, String url) {
        if (isStringNullOrEmpty(url)) return;
        // Replaces Lottie's default failure listener, which throws, with one that only prints the
        // stack trace.
        view.setFailureListener(Throwable::printStackTrace);
        view.setAnimationFromUrl(url);
        view.playAnimation();
    }

    // The top ad of a screen: its image, which opens its screen when tapped.
    public static void showTopAd(Activity activity, LinearLayout layout, TopAds topAds) {
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        Glide.with(activity).load(topAds.getImage()).into(image);
        // Passes empty id and taskId, since a top ad carries neither.
        image.setOnClickListener(v -> openScreen(activity, topAds.getScreenNo(), topAds.getTitle(), topAds.getUrl(), "", "", topAds.getImage()));
        // Clears what the layout held, so repeated calls leave a single image.
        layout.removeAllViews();
        layout.addView(image);
        layout.setVisibility(View.VISIBLE);
    }

    // The banner slot: an ad in place of the placeholder text; the slot closes when no ad comes.
    public static void loadBannerAd(Activity activity, LinearLayout container, TextView placeholder) {
        // With ads off, the whole slot is hidden, placeholder included.
        if (!shouldShowAds()) {
            container.setVisibility(View.GONE);
            return;
        }
        ModelResponse homeData = new Gson().fromJson(Share_Prefrence.getInstance().getString("HomeData"), ModelResponse.class);
        // The banner unit list feeds a native-ad loader. An empty or missing list gives "" as the
        // unit id.
        MaxNativeAdLoader loader = new MaxNativeAdLoader(getAdUnitId(homeData.getLovinBannerID()), activity);
        loader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // The placeholder is hidden and the loaded ad view is appended to the container.
                placeholder.setVisibility(View.GONE);
                container.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                // A failed load hides the whole container, so the placeholder text is never left
                // alone on screen.
                container.setVisibility(View.GONE);
            }
        });
        loader.loadAd();
    }

    // Shows jsonImage, else image: a ".json" as a looping Lottie, a ".gif" in the gif view, any other in the image view.
    public static void showImageOrAnimation(Activity activity, String jsonImage, String image, LottieAnimationView lottieView, ImageView imageView, ImageView gifView, ProgressBar progressBar) {
        // jsonImage wins whenever it is non-empty, even when image is also set.
        String url = isStringNullOrEmpty(jsonImage) ? image : jsonImage;
        // All four views are hidden first, so only the one chosen below shows. The progress bar
        // stays hidden on every path.
        lottieView.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        gifView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        if (isStringNullOrEmpty(url)) return;
        // contains rather than endsWith, so ".json" anywhere in the URL, such as before a query
        // string, counts. This check runs first, so a URL holding both ".json" and ".gif" goes to
        // Lottie.
        if (url.contains(".json")) {
            lottieView.setVisibility(View.VISIBLE);
            setLottieAnimation(lottieView, url);
            lottieView.setRepeatCount(LottieDrawable.INFINITE);
        } else {
            ImageView target = url.contains(".gif") ? gifView : imageView;
            target.setVisibility(View.VISIBLE);
            Glide.with(activity).load(url).into(target);
        }
    }

    // Shows the text with a short fade-in.
    public static void setAnimatedText(TextView textView, String text) {
        textView.setText(text);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        // Fades from alpha 0 to 1 over 500 ms. The text is already set, so it stays readable if
        // the animation is cleared.
        fadeIn.setDuration(500);
        textView.startAnimation(fadeIn);
    }

    // The points of the user's tasks still pending, from the stored home data.
    public static String getTaskBalance() {
        ModelResponse homeData = new Gson().fromJson(Share_Prefrence.getInstance().getString("HomeData"), ModelResponse.class);
        // A null home data, a null task balance, or null or empty points each give "0", so callers
        // never get null or an empty string.
        return homeData == null || homeData.getTaskBalance() == null || isStringNullOrEmpty(homeData.getTaskBalance().getPoints()) ? "0" : homeData.getTaskBalance().getPoints();
    }

    // The user's activity: the point history (the wallet, screen "27").
    public static void handleActivityAction(FragmentActivity activity) {
        // Goes through openScreen, so it acts only when the activity is a MainActivity. The extras
        // are empty because no new screen starts.
        openScreen(activity, "27", "", "", "", "", "");
    }
}
