package reward.cashback.cashbackzone.earn.Other.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import reward.cashback.cashbackzone.earn.R;

/**
 * What the game screens share: the round's points and the rounds left today, and the result
 * dialog, whose close button dismisses it unless the screen sets its own listeners.
 */
public final class Utils_Game {

    public static void showRound(Activity activity, String points, String remain, String total) {
        ((TextView) activity.findViewById(R.id.txtGamePoints)).setText(activity.getString(R.string.game_points, points));
        ((TextView) activity.findViewById(R.id.txtGameRemain)).setText(activity.getString(R.string.game_remain, remain, total));
    }

    public static Dialog showResult(Activity activity, String message) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_game_result);
        ((TextView) dialog.findViewById(R.id.txtMessage)).setText(message);
        dialog.findViewById(R.id.btnClose).setOnClickListener(view -> dialog.dismiss());
        dialog.show();
        return dialog;
    }
}
