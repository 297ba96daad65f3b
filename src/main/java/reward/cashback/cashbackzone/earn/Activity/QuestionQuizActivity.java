/*
 * Shows one quiz question and sends the chosen option. showQuiz stores the model, fills the
 * question and the four buttons, and makes the buttons visible. A tap stores the button's index in
 * chosen and sends the quiz id, that option's letter and the quiz points through Async_Quiz_Save.
 * showSaveResult then disables all four buttons and colours them.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import reward.cashback.cashbackzone.earn.Async.Async_Quiz_Get;
import reward.cashback.cashbackzone.earn.Async.Async_Quiz_Save;
import reward.cashback.cashbackzone.earn.Models.DataModel_Quiz;
import reward.cashback.cashbackzone.earn.R;

/**
 * The quiz: a question with four options (A to D); a tap on one sends it as the answer.
 */
public class QuestionQuizActivity extends AppCompatActivity {
    /**
     * Button index i maps to the letter at position i. Option 2 is sent as "C", and an answer of
     * "C" maps back to index 2.
     */
    private static final String LETTERS = "ABCD";
    private Button[] options;
    private DataModel_Quiz quiz;
    private int chosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_quiz);
        options = new Button[]{findViewById(R.id.optionA), findViewById(R.id.optionB), findViewById(R.id.optionC), findViewById(R.id.optionD)};
        for (int i = 0; i < options.length; i++) {
            // An effectively final copy of i, which the lambda needs so it can capture the value.
            int option = i;
            options[i].setOnClickListener(v -> {
                chosen = option;
                // quiz is null until showQuiz runs, so a tap must not come before the question has
                // loaded.
                new Async_Quiz_Save(this, quiz.getQuizId(), String.valueOf(LETTERS.charAt(option)), quiz.getPoints());
            });
        }
        new Async_Quiz_Get(this);
    }

    public void showQuiz(DataModel_Quiz model) {
        quiz = model;
        ((TextView) findViewById(R.id.questionText)).setText(model.getQuestion());
        String[] texts = {model.getOptionA(), model.getOptionB(), model.getOptionC(), model.getOptionD()};
        for (int i = 0; i < options.length; i++) {
            options[i].setText(texts[i]);
            options[i].setVisibility(View.VISIBLE);
        }
    }

    // The right option turns green and a wrong choice red; the message tells what was credited.
    public void showSaveResult(DataModel_Quiz model) {
        ((TextView) findViewById(R.id.resultText)).setText(model.getMessage());
        // The answer is looked up as a one-character string. A value outside A to D gives -1, and
        // then no button turns green.
        int right = LETTERS.indexOf(String.valueOf(model.getAnswer()));
        for (Button option : options) {
            option.setEnabled(false);
        }
        // chosen holds the last tapped index. When right is -1, the chosen button is always marked
        // wrong.
        if (chosen != right) {
            options[chosen].setBackgroundColor(getColor(R.color.answer_wrong));
        }
        if (right >= 0) {
            options[right].setBackgroundColor(getColor(R.color.answer_right));
        }
    }
}
