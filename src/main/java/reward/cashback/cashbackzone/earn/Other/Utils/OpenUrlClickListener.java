/*
 * Click handler that optionally dismisses a dialog, then opens a URL through a view intent,
 * showing a toast when no app can handle it.
 */
package reward.cashback.cashbackzone.earn.Other.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class OpenUrlClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String dismissFlag;
    public final Dialog dialog;
    public final String url;

    public OpenUrlClickListener(Activity activity, String dismissFlag, Dialog dialog, String url) {
        this.activity = activity;
        this.dismissFlag = dismissFlag;
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        // A flag of "1" keeps the dialog open
        if (!activity.isFinishing() && !dismissFlag.equals("1")) {
            // Dismissing is also skipped once the activity is finishing; a null dismissFlag throws
            // NullPointerException unless the activity is already finishing.
            dialog.dismiss();
        }
        try {
            // Uri.parse does not validate, so a malformed url still reaches startActivity; only a
            // missing handler is caught below.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No application can handle this request. Please install a web browser", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}
