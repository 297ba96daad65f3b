/*
 * Plays each mini-game screen through its views and checks what reaches the stub server: the
 * points credited, the newest history entry, and the text of the result dialog. Before each test,
 * signIn signs in a new user on the server that AppHost provides. Each test then opens a game by
 * screen number with open, plays a winning, losing, drawn or refused round, and reads the outcome
 * through result. To pick sure moves, the tests read or set the game's own state: the Hi-Lo deck,
 * the minesweeper adapter items and the puzzle pieces' targets. The fixed answers and positions
 * come from games.json.
 */
package reward.cashback.cashbackzone.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;

import reward.cashback.cashbackzone.earn.Activity.HiLowCardGameActivity;
import reward.cashback.cashbackzone.earn.Activity.MainActivity;
import reward.cashback.cashbackzone.earn.Activity.MinesweeperActivity;
import reward.cashback.cashbackzone.earn.Adpter.MinesweeperAdapter;
import reward.cashback.cashbackzone.earn.Models.Item_MinestdataData;
import reward.cashback.cashbackzone.earn.Other.Card.Card;
import reward.cashback.cashbackzone.earn.Other.Customviews.Puzzlepic.Puzzle_part;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    /**
     * Server shared with AppHost; its user count also keeps each test's sign-in address distinct.
     */
    private ApiServer server;
    /**
     * Signed-in player whose points and history assertCredited reads.
     */
    private ApiServer.User user;

    @Before
    public void signIn() throws Exception {
        server = AppHost.server();
        user = AppHost.signIn(server.createUser("player" + server.usersById.size() + "@example.com", new JsonObject()));
    }

    // Opens the game by its screen number, as the server's screens do, once its round is shown.
    private Activity open(String screenNo) throws Exception {
        // MainActivity is built and set up here only to give openScreen a context; the five empty
        // strings fill its remaining arguments.
        Utils_Common.openScreen(Robolectric.buildActivity(MainActivity.class).setup().get(), screenNo, "", "", "", "", "");
        Activity game = AppHost.next();
        // Non-empty game points text is the sign that the round's data has been loaded and shown,
        // which the tests need before they read or change game state.
        assertTrue(AppHost.idleUntil(() -> text(game, R.id.txtGamePoints).length() > 0));
        return game;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String result() throws InterruptedException {
        // A second of main-looper time lets delayed work, such as posting the result dialog, run
        // before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The result of idleUntil is ignored here; if no dialog with a message view appears, the
        // null returned below is what the caller's assertEquals reports.
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.txtMessage) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txtMessage);
        return message == null ? null : message.getText().toString();
    }

    // The cell at the position, with the grid laid out.
    private static View cell(RecyclerView grid, int position) {
        // A RecyclerView has no view holders until it is measured and laid out, so the grid is
        // given a fixed 480 by 1600 pixel size. A position outside that area still has no holder.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 1600);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private void assertCredited(int points) {
        assertEquals(points, user.points);
        // History entry 0 must record the same total as a string, which holds for a user credited
        // once since signIn.
        assertEquals(String.valueOf(points), user.history.get(0).getAsJsonObject().get("points").getAsString());
    }

    @Test
    public void hiLoWinIsSavedAndCredited() throws Exception {
        HiLowCardGameActivity hiLo = (HiLowCardGameActivity) open("14");
        // The direction is chosen so the planted card is strictly beyond the current one. For
        // example, a current value of 5 gives higher, a planted 12 and a tap on btnHigher, while a
        // current 12 gives a planted 0 and btnLower.
        boolean higher = hiLo.game.currentValue < 12;
        hiLo.game.decks[0].cards[1] = new Card(0, higher ? 12 : 0);
        hiLo.findViewById(higher ? R.id.btnHigher : R.id.btnLower).performClick();
        // The two trailing spaces are part of the label the game sets.
        assertEquals("You Won!  ", text(hiLo, R.id.txtResult));
        assertEquals("You won 10 points!", result());
        assertCredited(10);
        assertEquals("10", Share_Prefrence.getInstance().getString("EarnedPoints"));
        // One of the five daily Hi-Lo rounds has been used by the win.
        assertEquals("Rounds left today: 4 of 5", text(hiLo, R.id.txtGameRemain));
    }

    @Test
    public void hiLoGuessOnEqualCardsIsADrawAndSavesNothing() throws Exception {
        HiLowCardGameActivity hiLo = (HiLowCardGameActivity) open("14");
        // Suit 1 with the current value makes the compared card equal to the shown one.
        hiLo.game.decks[0].cards[1] = new Card(1, hiLo.game.currentValue);
        // The dialog that is latest before the guess is kept, so the check after a second can show
        // that no result dialog followed the draw.
        Dialog progress = ShadowDialog.getLatestDialog();
        hiLo.findViewById(R.id.btnHigher).performClick();
        assertEquals("Draw Card  ", text(hiLo, R.id.txtResult));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(progress, ShadowDialog.getLatestDialog());
        assertEquals(0, user.points);
    }

    @Test
    public void puzzleSolvedByDraggingEachPieceToItsPlaceIsSavedAndCredited() throws Exception {
        RelativeLayout board = open("15").findViewById(R.id.puzzleLayout);
        // The board fills in after the round loads; nine children means every piece has been
        // added.
        assertTrue(AppHost.idleUntil(() -> board.getChildCount() == 9));
        for (int i = 0; i < 9; i++) {
            // Placed pieces move to the back, so the last child is a loose one.
            Puzzle_part piece = (Puzzle_part) board.getChildAt(8);
            RelativeLayout.LayoutParams at = (RelativeLayout.LayoutParams) piece.getLayoutParams();
            // The drag starts at the piece's current margins and ends at targetX and targetY, so
            // the move equals the distance from where the piece sits to its place.
            piece.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.leftMargin, at.topMargin, 0));
            piece.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, piece.targetX, piece.targetY, 0));
            piece.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, piece.targetX, piece.targetY, 0));
        }
        assertEquals("You won 20 points!", result());
        assertCredited(20);
        assertEquals("20", Share_Prefrence.getInstance().getEarnedPoints());
    }

    @Test
    public void minesweeperWithEverySafeCellRevealedIsSavedAndCredited() throws Exception {
        RecyclerView grid = open("16").findViewById(R.id.recyclerView);
        List<Item_MinestdataData> cells = ((MinesweeperAdapter) grid.getAdapter()).items;
        for (int i = 0; i < cells.size(); i++) {
            // Cells whose count is "b" are bombs. Tapping every other cell in order reveals all
            // safe cells, and cell lays out the grid again before each tap.
            if (!cells.get(i).getCount().equals("b")) cell(grid, i).performClick();
        }
        assertEquals("You won 15 points!", result());
        assertCredited(15);
    }

    @Test
    public void aBombEndsMinesweeperShowsTheBombsAndSavesALoss() throws Exception {
        RecyclerView grid = open("16").findViewById(R.id.recyclerView);
        cell(grid, 0).performClick(); // the bomb of games.json
        // isGameOver is a static field on the activity class, read straight after the tap.
        assertTrue(MinesweeperActivity.isGameOver);
        // The bomb cell shows its animation in place of the slot image.
        assertEquals(View.VISIBLE, cell(grid, 0).findViewById(R.id.lottieAnimation).getVisibility());
        assertEquals(View.INVISIBLE, cell(grid, 0).findViewById(R.id.imageViewSlot).getVisibility());
        assertEquals("Better luck next time!", result());
        assertEquals(0, user.points);
    }

    @Test
    public void wordsTappedInTheRoundsOrderAreSavedAndCredited() throws Exception {
        LinearLayout words = open("17").findViewById(R.id.wordsLayout);
        for (String word : new String[]{"one", "two", "three", "four"}) { // the order of games.json
            // The whole row is scanned for each word, so each word is tapped wherever it sits and
            // the taps follow the listed order, not the layout order.
            for (int i = 0; i < words.getChildCount(); i++) {
                if (((TextView) words.getChildAt(i)).getText().toString().equals(word)) words.getChildAt(i).performClick();
            }
        }
        assertEquals("You won 10 points!", result());
        assertCredited(10);
    }

    @Test
    public void theOddOneTappedIsSavedAndCreditedAndARoundPastTheDaysCountIsRefused() throws Exception {
        RecyclerView grid = open("18").findViewById(R.id.recyclerView);
        cell(grid, 4).performClick(); // the odd one of games.json
        assertEquals("You won 5 points!", result());
        assertCredited(5);
        // A second tap on a wrong cell loses and uses up the last round; together with the win,
        // this shows the day allows two rounds of this game.
        cell(grid, 0).performClick();
        assertEquals("Better luck next time!", result());
        assertEquals("Rounds left today: 0 of 2", text((Activity) grid.getContext(), R.id.txtGameRemain));
        cell(grid, 4).performClick();
        // Once the rounds are used, a further tap gets the refusal message and the balance stays
        // at the 5 points from the win.
        assertEquals("You have played all of today's rounds. Come back tomorrow.", result());
        assertEquals(5, user.points);
    }

    @Test
    public void pictureMatchShapeMatchAndSpinRoundsAreSavedAndCredited() throws Exception {
        int points = 0;
        for (String screenNo : new String[]{"19", "20", "21"}) {
            Activity game = open(screenNo);
            game.findViewById(R.id.btnPlay).performClick();
            assertEquals("You won 10 points!", result());
            // The running total grows by ten for each screen, so the expected totals are 10, 20
            // and 30.
            assertEquals(points += 10, user.points);
            ShadowDialog.getLatestDialog().findViewById(R.id.btnClose).performClick();
            // The result dialog is closed and confirmed hidden before the next screen opens, so
            // result cannot read the previous game's dialog.
            assertTrue(AppHost.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        }
        // Screen 21 is opened a second time after its round has been played, and its ad
        // placeholder is then hidden.
        assertEquals(View.GONE, open("21").findViewById(R.id.ad_placeholder).getVisibility());
    }
}
