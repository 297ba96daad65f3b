package reward.cashback.cashbackzone.earn.Other.Card;

import android.os.Handler;

import java.util.Random;

import reward.cashback.cashbackzone.earn.Activity.HiLowCardGameActivity;
import reward.cashback.cashbackzone.earn.Async.Async_HILowCard_save;
import reward.cashback.cashbackzone.earn.R;

/**
 * Holds one shuffled deck and the win streak. Each guess is judged on the last two drawn values.
 */
public class HighLowGame {
    public Deck[] decks;
    public int deckCount = 1;
    public int streak = 0;
    public int bestStreak;
    public int currentValue;
    public int previousValue;
    public int position;
    public boolean active;

    public HighLowGame(int bestStreak) {
        this.bestStreak = bestStreak;
        previousValue = 0;
        currentValue = 0;
        decks = new Deck[deckCount];
        for (int deck = 0; deck <= (deckCount - 1); deck++) {
            decks[deck] = new Deck();
            shuffle(decks[deck], 500);
        }
        position = 0;
        active = true;
    }

    /**
     * Equal values return the draw text and leave the streak unchanged. The lower button counts as
     * -1 and any other as +1. A loss is when that sum with the result is zero.
     * Example: value rose (1) with the lower button (-1) gives 0, a loss.
     */
    public final String evaluateGuess(HiLowCardGameActivity activity, int buttonId, String points) {
        int result = 0;
        if (currentValue > previousValue) {
            result = 1;
        } else if (currentValue < previousValue) {
            result = -1;
        }
        if (result == 0) {
            return "Draw Card  ";
        } else if ((result + (buttonId == R.id.btnLower ? -1 : 1)) == 0) {
            streak = 0;
            // new Handler() binds to the calling thread's Looper, so this must run on a Looper
            // thread. A loss saves "0" and a win saves the round's points, each 800 ms later.
            new Handler().postDelayed(() -> new Async_HILowCard_save(activity, "0"), 800);
            return "You Loss!  ";
        } else {
            streak++;
            if (streak > bestStreak) {
                bestStreak = streak;
            }
            new Handler().postDelayed(() -> new Async_HILowCard_save(activity, points), 800);
            return "You Won!  ";
        }
    }

    private void shuffle(Deck victim, int loops) {
        int topLimit;
        int lowLimit;
        int topPicked;
        int lowPicked;
        // The bound is inclusive, so this makes loops + 1 swaps: 501 for 500.
        for (int i = 0; i <= loops; i++) {
            Random picker = new Random();
            topLimit = 0 + victim.size;
            lowLimit = victim.start;
            // Both indices fall in start to start + size - 1, which is 0 to 51 for a fresh deck.
            // Equal picks leave the deck unchanged.
            topPicked = picker.nextInt(topLimit) + lowLimit;
            lowPicked = picker.nextInt(topLimit) + lowLimit;
            Card[] collection = victim.cards;
            Card[] first = new Card[1];
            Card[] second = new Card[1];
            first[0] = collection[topPicked];
            second[0] = collection[lowPicked];
            collection[lowPicked] = first[0];
            collection[topPicked] = second[0];
        }
    }


}
