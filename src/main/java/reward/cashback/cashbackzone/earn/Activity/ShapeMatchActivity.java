/*
 * Runs the shape-match game. At start, Async_Game calls getMatchtheshapes, and the reply goes to
 * setMatchTheShapesData. Play sends saveMatchtheshapes with the current round's points, and that
 * reply goes to the same method, which stores the next round. The round field is shared by both
 * paths: it is filled by each reply and read by each tap. A reply that carries a message also
 * opens the result dialog.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import reward.cashback.cashbackzone.earn.Async.Async_Game;
import reward.cashback.cashbackzone.earn.Models.Model_ShapeMatchrData;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.DialogAdDismissListener;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Game;
import reward.cashback.cashbackzone.earn.R;

/**
 * Shape match: the round's points and the rounds left today; playing saves the round with its points,
 * and the reply's result opens the dialog with a rewarded ad and a close button.
 */
public class ShapeMatchActivity extends AppCompatActivity {
    /**
     * Null until the first reply arrives, so Play does nothing before then.
     */
    public Model_ShapeMatchrData round;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_play);
        findViewById(R.id.btnPlay).setOnClickListener(view -> {
            // Sends the points of the round last received under the key "points".
            if (round != null) new Async_Game<>(this, Api_Interface::saveMatchtheshapes, Model_ShapeMatchrData.class, this::setMatchTheShapesData, "points", round.getPoints());
        });
        new Async_Game<>(this, Api_Interface::getMatchtheshapes, Model_ShapeMatchrData.class, this::setMatchTheShapesData);
    }

    public void setMatchTheShapesData(Model_ShapeMatchrData data) {
        // Replacing the round here means the next Play sends the new round's points.
        round = data;
        Utils_Game.showRound(this, data.getPoints(), data.getRemainGameCount(), data.getTotalGameCount());
        if (!Utils_Common.isStringNullOrEmpty(data.getMessage())) {
            // Each factory builds a ShapeMatchDialogClickListener for the shown dialog, one with
            // mode 0 and one with mode 1.
            Utils_Game.showResult(this, data.getMessage(), dialog -> new ShapeMatchDialogClickListener(this, dialog, 0), dialog -> new ShapeMatchDialogClickListener(this, dialog, 1));
        }
    }

    /**
     * Only passes the dialog to DialogAdDismissListener.
     */
    public static class RewardDialogAdListener extends DialogAdDismissListener {
        public RewardDialogAdListener(Dialog dialog) {
            super(dialog);
        }
    }

    /**
     * Also only passes the dialog on; it adds nothing over its parent.
     */
    public static class DialogAdListener extends DialogAdDismissListener {
        public DialogAdListener(Dialog dialog) {
            super(dialog);
        }
    }
}
