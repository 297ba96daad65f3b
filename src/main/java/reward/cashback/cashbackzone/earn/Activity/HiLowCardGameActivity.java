/*
 * Keeps a HighLowGame whose first deck supplies the cards, with position pointing at the card
 * shown. The first card appears in onCreate, before the round's data arrives from getHiLowGame.
 * Each Higher or Lower tap moves to the next card and records the previous and current values. It
 * then shows what evaluateGuess returns for the tapped button's id and the round's points. Taps
 * made before a round has arrived do nothing.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import reward.cashback.cashbackzone.earn.Async.Async_Game;
import reward.cashback.cashbackzone.earn.Models.Model_HILowCardData;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Card.Card;
import reward.cashback.cashbackzone.earn.Other.Card.HighLowGame;
import reward.cashback.cashbackzone.earn.Other.Utils.DialogAdDismissListener;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Game;
import reward.cashback.cashbackzone.earn.R;

/**
 * Hi-Lo: the drawn card and two guesses, higher or lower, on the next card of the deck.
 */
public class HiLowCardGameActivity extends AppCompatActivity {
    public HighLowGame game;
    public Model_HILowCardData round;
    private TextView cardView;
    private TextView resultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hi_low_card_game);
        cardView = findViewById(R.id.txtCard);
        resultView = findViewById(R.id.txtResult);
        // The constructor's argument is the best streak to carry over, and guess passes the old
        // game's bestStreak there. This first game starts it at 0.
        game = new HighLowGame(0);
        // Set from the first card so that the first guess has a value to compare against.
        game.currentValue = card().value;
        cardView.setText(card().toString());
        // Both buttons share one handler, and the view id tells evaluateGuess which guess was
        // made.
        findViewById(R.id.btnHigher).setOnClickListener(this::guess);
        findViewById(R.id.btnLower).setOnClickListener(this::guess);
        new Async_Game<>(this, Api_Interface::getHiLowGame, Model_HILowCardData.class, this::showRound);
    }

    private Card card() {
        return game.decks[0].cards[game.position];
    }

    // Draws the next card (a new deck once this one is used up) and judges the guess.
    private void guess(View view) {
        if (round == null) return;
        // Read before a possible new game is made, because a fresh HighLowGame would not carry the
        // old currentValue. It is then written onto whichever game is current.
        int previous = game.currentValue;
        // At the deck's last card (position size - 1), the whole game is replaced instead of
        // stepping past the end of the deck.
        if (game.position + 1 == game.decks[0].size) {
            game = new HighLowGame(game.bestStreak);
        } else {
            game.position++;
        }
        game.previousValue = previous;
        game.currentValue = card().value;
        cardView.setText(card().toString());
        resultView.setText(game.evaluateGuess(this, view.getId(), round.getPoints()));
    }

    public void showRound(Model_HILowCardData data) {
        // Later guesses use the points of the most recent round received.
        round = data;
        Utils_Game.showRound(this, data.getPoints(), data.getRemainGameCount(), data.getTotalGameCount());
        if (!Utils_Common.isStringNullOrEmpty(data.getMessage())) {
            // Each factory builds the listener for the dialog that Utils_Game passes in, with code
            // 1 for the first factory and 0 for the second.
            Utils_Game.showResult(this, data.getMessage(), dialog -> new HiLowCardDialogClickListener(this, dialog, 1), dialog -> new HiLowCardDialogClickListener(this, dialog, 0));
        }
    }

    public static class DialogAdListener extends DialogAdDismissListener {
        public DialogAdListener(Dialog dialog) {
            super(dialog);
        }
    }

    public static class RewardDialogAdListener extends DialogAdDismissListener {
        public RewardDialogAdListener(Dialog dialog) {
            super(dialog);
        }
    }
}
