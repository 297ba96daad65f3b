/*
 * Drives the app's earning screens under Robolectric against the local API server that AppHost
 * starts. Before each test, a new user is created on that server and its session is written to
 * preferences as login does. Each test then opens a screen by number through
 * Utils_Common.openScreen and polls its views with AppHost.idleUntil. The assertions check both
 * what the screens show and the server's record of the user's points and history. The helpers
 * open, answerQuiz, bonusDays and watchFirstVideo are shared steps. Several tests wait for a
 * screen's last reply, so that a call still in flight does not land during the next test's
 * session.
 */
package reward.cashback.cashbackzone.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.Navigation;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import reward.cashback.cashbackzone.earn.Activity.MainActivity;
import reward.cashback.cashbackzone.earn.Activity.QuestionQuizActivity;
import reward.cashback.cashbackzone.earn.Activity.Question_QuizHistoryActivity;
import reward.cashback.cashbackzone.earn.Activity.VideoListActivity;
import reward.cashback.cashbackzone.earn.Fragment.FragmentDirections;
import reward.cashback.cashbackzone.earn.Models.Item_HomeData;
import reward.cashback.cashbackzone.earn.Models.Model_PointHistory;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class EarnScreensTest {
    /**
     * The field is static, so it counts sign-ins over the whole run and each user gets a distinct
     * first name. nanoTime in the email makes every account new.
     */
    private static int users;
    private ApiServer.User user;

    @Before
    public void signIn() throws Exception {
        JsonObject details = new JsonObject();
        details.addProperty("firstName", "Asha" + ++users);
        // AppHost.server() starts the server only once per JVM. The created user is fresh, so its
        // points and history start empty in every test.
        user = AppHost.signIn(AppHost.server().createUser("earner" + System.nanoTime() + "@example.com", details));
    }

    // Opens a screen through the app's screen table, as a home tile does.
    private static Activity open(String screenNo, String id, String taskId) throws Exception {
        // openScreen needs an activity to start from. The screen it opens is only recorded as a
        // started intent, and AppHost.next builds it.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Utils_Common.openScreen(main, screenNo, "Title", "", id, taskId, "");
        return AppHost.next();
    }

    private static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static TextView text(View view, int id) {
        return view.findViewById(id);
    }

    private static void waitForText(TextView view) throws InterruptedException {
        // Waits until the view is shown and filled. The assertion fails if idleUntil's 30 s pass
        // first.
        assertTrue(AppHost.idleUntil(() -> view.getVisibility() == View.VISIBLE && view.getText().length() > 0));
    }

    // Answers the quiz the screen shows with the option of this id; returns the screen.
    private static Activity answerQuiz(int option) throws Exception {
        // Screen 1 is the quiz. Each call builds a new screen, which loads a question this user
        // has not yet answered.
        Activity quiz = open("1", "", "");
        waitForText(text(quiz, option));
        // resultText is filled only after the answer's reply arrives, so waiting for it also waits
        // for the server's credit.
        text(quiz, option).performClick();
        waitForText(text(quiz, R.id.resultText));
        return quiz;
    }

    // The day cards of a daily bonus screen, once it shows them and its tasks.
    private static RecyclerView bonusDays(Activity bonus) throws InterruptedException {
        RecyclerView days = bonus.findViewById(R.id.dailyBonusRecycler);
        RecyclerView tasks = bonus.findViewById(R.id.dailyRewardRecycler);
        // The day cards and the tasks fill from separate replies. Callers read day cards 0 and 1,
        // so more than one must be bound.
        assertTrue(AppHost.idleUntil(() -> days.getChildCount() > 1 && tasks.getChildCount() > 0));
        return days;
    }

    @Test
    public void quizRightAnswerCreditsItsPoints() throws Exception {
        // Option B of the first question is right. It has to credit 10 points both on the server
        // and in the stored earned points, and add a history entry of type 1.
        Activity quiz = answerQuiz(R.id.optionB);
        assertEquals("Mars", text(quiz, R.id.optionB).getText().toString());
        assertEquals("Right answer! 10 points credited.", text(quiz, R.id.resultText).getText().toString());
        assertEquals(10, user.points);
        assertEquals("10", Share_Prefrence.getInstance().getEarnedPoints());
        assertEquals("1", user.history.get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void quizWrongAnswerCreditsNothing() throws Exception {
        Activity quiz = answerQuiz(R.id.optionA);
        // A wrong answer credits nothing and adds no history entry.
        assertEquals("Wrong answer. No points this time.", text(quiz, R.id.resultText).getText().toString());
        assertEquals(0, user.points);
        assertEquals(0, user.history.size());
    }

    @Test
    public void quizWithNoQuestionLeftShowsTheMessageAndNoOptions() throws Exception {
        // These two answers use up the server's two quizzes, so the third screen finds none and
        // keeps its options hidden.
        answerQuiz(R.id.optionB);
        answerQuiz(R.id.optionC);
        Activity quiz = open("1", "", "");
        assertTrue(AppHost.idleUntil(() -> "You have answered every quiz. New ones come soon.".equals(AppHost.dialogMessage())));
        assertEquals(View.GONE, quiz.findViewById(R.id.optionA).getVisibility());
    }

    @Test
    public void quizHistoryShowsMyAnswerSettledAndAllUsersAnswers() throws Exception {
        // Option A, Venus, is wrong. The history row must show it in the wrong-answer colour, with
        // Mars as the right answer and 0 points won.
        answerQuiz(R.id.optionA);
        Activity history = open("2", "", "");
        RecyclerView list = history.findViewById(R.id.historyList);
        assertTrue(AppHost.idleUntil(() -> list.getChildCount() > 0));
        View row = list.getChildAt(0);
        assertEquals("Venus", text(row, R.id.answerText).getText().toString());
        assertEquals(history.getColor(R.color.answer_wrong), text(row, R.id.answerText).getCurrentTextColor());
        assertEquals("Mars", text(row, R.id.correctAnswerText).getText().toString());
        assertEquals("0", text(row, R.id.winPointsText).getText().toString());
        // Only the day part is compared, in US English format; the row's text may continue after
        // it.
        assertTrue(text(row, R.id.winningDateText).getText().toString().startsWith(new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date())));

        // btnAll switches to every user's answers. Each line joins the first name, the question
        // and the points won as (+0).
        history.findViewById(R.id.btnAll).performClick();
        String all = user.details.get("firstName").getAsString() + ": Which planet is known as the Red Planet? (+0)";
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(list).contains(all)));
    }

    @Test
    public void quizHistoryAdShowsOnlyInTheFifthRow() throws Exception {
        // Screen 2 is the quiz history. With no answers from this user, it first shows its empty
        // text.
        Question_QuizHistoryActivity history = (Question_QuizHistoryActivity) open("2", "", "");
        assertTrue(AppHost.idleUntil(() -> history.findViewById(R.id.emptyText).getVisibility() == View.VISIBLE));
        // Five answers come with the next page (the stand-in has two quizzes).
        String answer = "{\"question\": \"Which planet is known as the Red Planet?\", \"userAnswer\": \"B\", \"isSattel\": \"0\"}";
        // showHistory is fed a page 2 holding five copies of one answer, which gives five rows
        // without answering five quizzes. Row index 4, the fifth row, is the one expected to carry
        // an ad.
        history.showHistory("my", new Gson().fromJson("{\"currentPage\": \"2\", \"totalPage\": 2, \"quizMyHistoryList\": ["
                + String.join(", ", Collections.nCopies(5, answer)) + "]}", Model_PointHistory.class));
        RecyclerView list = history.findViewById(R.id.historyList);
        // Scrolling binds row 4 so that its holder exists. Its ad arrives later, so the test waits
        // for the container's one child.
        list.scrollToPosition(4);
        assertTrue(AppHost.idleUntil(() -> list.findViewHolderForAdapterPosition(4) != null));
        ViewGroup ad = list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.adContainer);
        assertTrue(AppHost.idleUntil(() -> ad.getChildCount() == 1));
        // Its holder then shows the fourth answer, before and after the fifth row's new ad comes.
        assertTrue(AppHost.adStaysOutOfAnotherRow(list, 4, 3, R.id.adContainer));
    }

    @Test
    public void luckyNumberHistoryLoadsTheNextPageAtTheEndOfTheList() throws Exception {
        // Screen 3 is the lucky number history. This user's own list is empty, so btnAll switches
        // to all users' results.
        Activity history = open("3", "", "");
        assertTrue(AppHost.idleUntil(() -> history.findViewById(R.id.emptyText).getVisibility() == View.VISIBLE));
        history.findViewById(R.id.btnAll).performClick();
        RecyclerView list = history.findViewById(R.id.historyList);
        // The first page has 10 rows. After scrolling to index 9, the last row, the count must
        // reach 12, which shows that the next page was appended to the first rather than replacing
        // it.
        assertTrue(AppHost.idleUntil(() -> list.getAdapter().getItemCount() == 10));
        assertTrue(AppHost.texts(list).startsWith("[2026-11-30: winning number 11]"));
        list.scrollToPosition(9);
        assertTrue(AppHost.idleUntil(() -> list.getAdapter().getItemCount() == 12));
    }

    // Opens the videos, watches the first and comes back; returns the list.
    private static LinearLayout watchFirstVideo() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Screen 4 lists the videos.
        Utils_Common.openScreen(main, "4", "Videos", "", "", "", "");
        // Built here rather than by AppHost.next, to leave the screen and come back.
        ActivityController<VideoListActivity> screen = Robolectric.buildActivity(VideoListActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        LinearLayout videos = screen.get().findViewById(R.id.videoList);
        // The list fills from a reply, and three videos are expected.
        assertTrue(AppHost.idleUntil(() -> videos.getChildCount() == 3));
        // Tapping a video opens its link outside the app rather than a screen of its own.
        videos.getChildAt(0).performClick();
        assertEquals("https://example.com/videos/v1", shadowOf(screen.get()).getNextStartedActivity().getDataString());
        // Pausing and resuming stands for leaving to watch and coming back; the credit is expected
        // on that return.
        screen.pause().resume();
        return videos;
    }

    @Test
    public void videoWatchedAndBackIsCreditedAndItsDialogClosesAfterTheAd() throws Exception {
        LinearLayout videos = watchFirstVideo();
        // The credit comes in a dialog. After OK, the dialog must close and the first video's row
        // must end up disabled.
        assertTrue(AppHost.idleUntil(() -> "5 points credited for watching.".equals(AppHost.dialogMessage())));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnOk).performClick();
        assertTrue(AppHost.idleUntil(() -> !dialog.isShowing() && !videos.getChildAt(0).isEnabled()));
        assertEquals(5, user.points);
        // The 5 points must appear both on the server and in the stored earned points.
        assertEquals("5", Share_Prefrence.getInstance().getEarnedPoints());
    }

    @Test
    public void videoSaveAnsweredWithAnHttpErrorShowsTheConnectionAlert() throws Exception {
        // With a null handler, saveWatchVideo is answered with an HTTP error. register returns the
        // handler it replaces, and the finally block puts that handler back so that later tests
        // save normally.
        ApiServer.Handler save = AppHost.server().register("saveWatchVideo", false, null);
        try {
            watchFirstVideo();
            // String.valueOf turns a missing dialog into "null", so startsWith cannot throw while
            // the wait goes on.
            assertTrue(AppHost.idleUntil(() -> String.valueOf(AppHost.dialogMessage()).startsWith("Oops! This service is taking too much time")));
            assertEquals(0, user.points);
        } finally {
            AppHost.server().register("saveWatchVideo", false, save);
        }
    }

    @Test
    public void dailyBonusAnimatesTodayAndTodaysTapClaimsIt() throws Exception {
        // Screen 5 is the daily bonus.
        RecyclerView days = bonusDays(open("5", "", ""));
        // Card 0 is day 1, worth 5 points, and it is today's card, so only it shows iv_whatsapp.
        assertEquals("5 Points", text(days.getChildAt(0), R.id.daily_balance_text).getText().toString());
        assertEquals(View.VISIBLE, days.getChildAt(0).findViewById(R.id.iv_whatsapp).getVisibility());
        assertEquals(View.GONE, days.getChildAt(1).findViewById(R.id.iv_whatsapp).getVisibility());
        // Tapping day 2 first must credit nothing: the points below end at 5, not 10.
        days.getChildAt(1).performClick();
        days.getChildAt(0).performClick();
        assertTrue(AppHost.idleUntil(() -> "5 points credited for day 1.".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertEquals(5, user.points);
        // The claimed card then shows its state icon, and day 2 still has no iv_whatsapp.
        assertTrue(AppHost.idleUntil(() -> days.getChildAt(0).findViewById(R.id.state_icon).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, days.getChildAt(1).findViewById(R.id.iv_whatsapp).getVisibility());
    }

    @Test
    public void secondClaimOfTodaysBonusIsRefused() throws Exception {
        // Both screens are loaded before either claims, so the second still offers today's card
        // when tapped, and the server has to refuse it.
        RecyclerView first = bonusDays(open("5", "", ""));
        RecyclerView second = bonusDays(open("5", "", ""));
        first.getChildAt(0).performClick();
        // Its reply shown first: one still on its way would land in the next test, over its session.
        assertTrue(AppHost.idleUntil(() -> "5 points credited for day 1.".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        second.getChildAt(0).performClick();
        // The refusal leaves the points at 5 from the first claim.
        assertTrue(AppHost.idleUntil(() -> "You have already claimed today's bonus. Come back tomorrow.".equals(AppHost.dialogMessage())));
        assertEquals(5, user.points);
    }

    @Test
    public void dailyRewardTasksShowTodaysProgressAndOpenTheirScreen() throws Exception {
        // One right answer gives progress 1 of 2 on the quiz task, which is the first of the three
        // tasks.
        answerQuiz(R.id.optionB);
        RecyclerView tasks = open("5", "", "").findViewById(R.id.dailyRewardRecycler);
        assertTrue(AppHost.idleUntil(() -> tasks.getChildCount() == 3));
        assertTrue(AppHost.texts(tasks.getChildAt(0)).startsWith("[Win 2 quizzes] [(1/2)] [Answer two quizzes right today.] [Play]"));
        // Tapping the task must open the quiz screen itself.
        tasks.getChildAt(0).performClick();
        Activity quiz = AppHost.next();
        assertEquals(QuestionQuizActivity.class, quiz.getClass());
        // The quiz shown: no call of this test is left to answer during the next one.
        waitForText(text(quiz, R.id.optionA));
    }

    @Test
    public void giveawayCodeCopiedFromTheListIsTheUsersOnceClaimed() throws Exception {
        // Screen 6 lists the giveaway codes.
        Activity giveaway = open("6", "", "");
        RecyclerView codes = giveaway.findViewById(R.id.codeList);
        assertTrue(AppHost.idleUntil(() -> codes.getChildCount() == 2));
        // Tapping the coupon copies its code to the clipboard. The test pastes the copied text
        // into the input, so the claim uses exactly what was copied.
        codes.getChildAt(0).findViewById(R.id.couponLayout).performClick();
        String code = giveaway.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals("WELCOME50", code);
        ((EditText) giveaway.findViewById(R.id.codeInput)).setText(code);
        giveaway.findViewById(R.id.btnClaim).performClick();
        assertTrue(AppHost.idleUntil(() -> "Congratulations! 50 points credited.".equals(AppHost.dialogMessage())));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The claim has credited 50 points by the time OK closes the dialog.
        dialog.findViewById(R.id.btnOk).performClick();
        assertTrue(AppHost.idleUntil(() -> !dialog.isShowing()));
        assertEquals(50, user.points);

        // A second claim of the same code by this user must get the refusal dialog.
        giveaway.findViewById(R.id.btnClaim).performClick();
        assertTrue(AppHost.idleUntil(() -> "You have already claimed this code.".equals(AppHost.dialogMessage())));
        // buttonText opens the codes' page as a link.
        codes.getChildAt(0).findViewById(R.id.buttonText).performClick();
        Intent link = shadowOf(giveaway).getNextStartedActivity();
        assertEquals("https://example.com/giveaway-codes", link.getDataString());
    }

    @Test
    public void giveawayAdStaysInTheFirstRowAndComesOncePerBind() throws Exception {
        RecyclerView codes = open("6", "", "").findViewById(R.id.codeList);
        assertTrue(AppHost.idleUntil(() -> codes.getChildCount() == 2));
        // The first ad is awaited before counting begins, so added counts only ads added by the
        // two binds below.
        RecyclerView.ViewHolder first = codes.findViewHolderForAdapterPosition(0);
        ViewGroup ad = first.itemView.findViewById(R.id.nativeAdContainer);
        assertTrue(AppHost.idleUntil(() -> ad.getChildCount() == 1));
        int[] added = AppHost.countAdded(ad);
        // Row 0 scrolled out and back twice before its ad comes: one ad comes.
        codes.getAdapter().onBindViewHolder(first, 0);
        codes.getAdapter().onBindViewHolder(first, 0);
        assertTrue(AppHost.idleUntil(() -> ad.getChildCount() == 1));
        // A single addition means the two binds did not each add an ad.
        assertEquals(1, added[0]);
        // Its holder then shows the second code, before and after row 0's ad comes: no ad there.
        assertTrue(AppHost.adStaysOutOfAnotherRow(codes, 0, 1, R.id.nativeAdContainer));
    }

    @Test
    public void helpTicketShowsItsQuestionsAndATapShowsTheAnswers() throws Exception {
        // Screen 7 with id 1 opens help ticket 1. Its list holds five views, but texts skips views
        // that are not visible, so only the two questions read out while their answers stay
        // hidden.
        LinearLayout faqs = open("7", "1", "").findViewById(R.id.faqList);
        assertTrue(AppHost.idleUntil(() -> faqs.getChildCount() == 5));
        assertEquals("[How do I earn points?] [When are my points credited?] ", AppHost.texts(faqs));
        // Tapping the first question reveals its two answers in place; the second question's
        // answer stays hidden.
        faqs.getChildAt(0).performClick();
        assertEquals("[How do I earn points?] [Answer quizzes, watch videos and claim the daily bonus.] [Giveaway codes add points too.] [When are my points credited?] ", AppHost.texts(faqs));
    }

    @Test
    public void unknownHelpTicketShowsTheServersMessageAsAnErrorNotANetworkFailure() throws Exception {
        // The server has no ticket 9. Its message must show under the error title, not as the
        // connection alert of the video test.
        Activity feed = open("7", "9", "");
        assertTrue(AppHost.idleUntil(() -> "This ticket was not found.".equals(AppHost.dialogMessage())));
        assertEquals(feed.getString(R.string.error), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void taskBriefOfAHomeItemSharesTheServersText() throws Exception {
        // As a scan tile of the home tab opens its item's details.
        Item_HomeData item = new Gson().fromJson("{\"title\": \"Notes app\", \"taskId\": \"t1\"}", Item_HomeData.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Navigating through the main activity's nav host with from set to home ends in a started
        // activity, which next builds.
        Navigation.findNavController(main.findViewById(R.id.fl_container_main_ac)).navigate(FragmentDirections.actionHomeFragmentToOneDetails(Parcels.wrap(item), null).setFrom("home"));
        Activity brief = AppHost.next();
        assertEquals("Notes app", text(brief, R.id.titleText).getText().toString());
        // Share first fetches the text from the server. Waiting for messageText ensures the reply
        // is in before the chooser is read.
        brief.findViewById(R.id.btnShare).performClick();
        waitForText(text(brief, R.id.messageText));
        Intent chooser = shadowOf(brief).getNextStartedActivity();
        // The chooser wraps the share intent in EXTRA_INTENT. The shared text must end with the
        // offer link for task t1.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Install the Notes app and open it once https://example.com/offers/t1", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
