/*
 * Runs the word-sorting game. setWordSortingData shows a round's words as shuffled buttons and
 * resets the next counter. pick checks each tap against round.getData() at the index next. save
 * clears the buttons and sends the points through saveWordsorting. That reply goes back into
 * setWordSortingData, which starts the next round.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import reward.cashback.cashbackzone.earn.Async.Async_Game;
import reward.cashback.cashbackzone.earn.Async.Async_WordSortingGame_Get;
import reward.cashback.cashbackzone.earn.Models.Item_WordSortingGame;
import reward.cashback.cashbackzone.earn.Models.Model_WordSortingGame;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Game;
import reward.cashback.cashbackzone.earn.R;

/**
 * Word sorting: the round's words, shuffled; the player taps them in the order the round gives.
 * The last one in order wins the round's points, a word out of order loses the round.
 */
public class WordSortingGameActivity extends AppCompatActivity {
    /**
     * Its word list keeps the server's order and serves as the answer key.
     */
    public Model_WordSortingGame round;
    private LinearLayout wordsLayout;
    private TextView answerView;
    /**
     * Index of the word expected next, from 0 up to the word count.
     */
    private int next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_sorting_game);
        wordsLayout = findViewById(R.id.wordsLayout);
        answerView = findViewById(R.id.txtAnswer);
        new Async_WordSortingGame_Get(this);
    }

    public void setWordSortingData(Model_WordSortingGame data) {
        round = data;
        // Reset so a new round's checks start at its first word.
        next = 0;
        Utils_Game.showRound(this, data.getPoints(), data.getRemainGameCount(), data.getTotalGameCount());
        answerView.setText("");
        wordsLayout.removeAllViews();
        // Shuffles a copy, so round.getData() keeps the order pick compares against.
        List<Item_WordSortingGame> words = new ArrayList<>(data.getData());
        Collections.shuffle(words);
        for (Item_WordSortingGame word : words) {
            Button button = new Button(this);
            button.setText(word.getWord());
            button.setOnClickListener(view -> pick(button));
            wordsLayout.addView(button);
        }
        if (!Utils_Common.isStringNullOrEmpty(data.getMessage())) {
            Utils_Game.showResult(this, data.getMessage()).setOnDismissListener(new WordSortingGameActivity$9());
        }
    }

    private void pick(Button button) {
        // Matching is by text, so two buttons with the same word both count as correct. For
        // example, with order A, B, C: tapping A gives next 1, and tapping C then saves "0".
        if (!button.getText().toString().equals(round.getData().get(next).getWord())) {
            save("0");
            return;
        }
        button.setEnabled(false);
        answerView.append(button.getText() + " ");
        // With three words, the third correct tap raises next to 3, which equals the size, so the
        // round's points are sent.
        if (++next == round.getData().size()) {
            save(round.getPoints());
        }
    }

    private void save(String points) {
        // Removing the buttons stops further taps while the save request is pending.
        wordsLayout.removeAllViews();
        new Async_Game<>(this, Api_Interface::saveWordsorting, Model_WordSortingGame.class, this::setWordSortingData, "points", points);
    }
}
