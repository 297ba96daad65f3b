package reward.cashback.cashbackzone.earn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import stubs.api.ApiServer;

/**
 * Runs the app as Android would on this host: the stand-in server on this machine, Retrofit's
 * callbacks on the main looper, the launcher from the manifest, and each screen it opens.
 */
public final class AppHost {
    private static ApiServer server;

    public static ApiServer server() throws Exception {
        if (server == null) {
            // Before Retrofit's Platform loads: deliver callbacks on the main looper, as on a device.
            System.setProperty("java.vm.name", "Dalvik");
            server = ApiServer.start();
            System.setProperty("api.baseUrl", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (30 s at most). */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    public static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the manifest names as the launcher. */
    public static Activity launchLauncher() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        return launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** The next intent the app started (a screen or a link); null if it started none in time. */
    public static Intent startedIntent() throws InterruptedException {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The next screen of the app's own that it opened, started; null if it opened none in time. */
    public static Activity next() throws Exception {
        Intent started = startedIntent();
        while (started != null && started.getComponent() == null) started = startedIntent();
        return started == null ? null : launch(started);
    }

    /** Leaves the session as Async_Login_Callback does, over the home data that the splash stores first. */
    public static ApiServer.User signIn(ApiServer.User user) throws Exception {
        Share_Prefrence.getInstance().saveString("HomeData", server().content.get("HomeData").toString());
        Share_Prefrence.getInstance().saveString("userId", user.id);
        Share_Prefrence.getInstance().saveString("userToken", user.token);
        Share_Prefrence.getInstance().saveString("Details_User", user.details.toString());
        Share_Prefrence.getInstance().saveBoolean("isLogin", true);
        return user;
    }

    /** The message of the dialog shown last, while it shows; else null. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.txtMessage);
        return message == null ? null : message.getText().toString();
    }

    /**
     * Binds a list's ad row again and, before its new ad comes, binds that holder to another row:
     * true when that row ends with no ad, late or not. The holder's ad container is adContainer.
     */
    public static boolean adStaysOutOfAnotherRow(androidx.recyclerview.widget.RecyclerView list, int adRow, int otherRow, int adContainer) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(adRow);
        ViewGroup ad = holder.itemView.findViewById(adContainer);
        list.getAdapter().onBindViewHolder(holder, adRow);
        list.getAdapter().onBindViewHolder(holder, otherRow);
        shadowOf(Looper.getMainLooper()).idle();
        return ad.getVisibility() == View.GONE && ad.getChildCount() == 0;
    }

    /** Counts the views added to a container from now on (the count is element 0). */
    public static int[] countAdded(ViewGroup container) {
        int[] added = {0};
        container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) { added[0]++; }
            public void onChildViewRemoved(View parent, View child) { }
        });
        return added;
    }

    /** The texts a screen shows, in layout order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
