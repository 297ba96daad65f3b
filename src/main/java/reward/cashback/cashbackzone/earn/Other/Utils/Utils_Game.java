package reward.cashback.cashbackzone.earn.Other.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import java.util.function.Function;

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

    // The result dialog whose buttons are the screen's listeners: claim (a rewarded ad) and close.
    public static void showResult(Activity activity, String message, Function<Dialog, View.OnClickListener> claim, Function<Dialog, View.OnClickListener> close) {
        Dialog dialog = showResult(activity, message);
        dialog.findViewById(R.id.btnClaim).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.btnClaim).setOnClickListener(claim.apply(dialog));
        dialog.findViewById(R.id.btnClose).setOnClickListener(close.apply(dialog));
    }
}
