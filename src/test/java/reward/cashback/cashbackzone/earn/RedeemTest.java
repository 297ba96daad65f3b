/*
 * Covers two ways of spending points against the API server. One redeems through the withdraw type
 * list into an option's detail dialog. The other is Scan & Pay, which goes from a UPI check and a
 * confirm dialog to a payment status the app keeps checking. Each test signs in a fresh user with
 * a chosen balance, clicks real views through the screens, and polls until the server's reply
 * shows as a dialog message. Assertions compare the server's user record (points and history) with
 * the balance the app saved. Setup moves the main looper's clock on, so the first tap is not
 * ignored.
 */
package reward.cashback.cashbackzone.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.UUID;

import reward.cashback.cashbackzone.earn.Activity.MainActivity;
import reward.cashback.cashbackzone.earn.Activity.ScanActivity;
import reward.cashback.cashbackzone.earn.Activity.ScanAndPayActivity;
import reward.cashback.cashbackzone.earn.Activity.ScanAndPayDetailsActivity;
import reward.cashback.cashbackzone.earn.Activity.TypeWithdrawActivity;
import reward.cashback.cashbackzone.earn.Activity.TypesListWithdrawActivity;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class RedeemTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        // The app ignores taps within a second of the last one, counted from the device's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    // A signed-in user with this balance.
    private ApiServer.User signIn(int points) throws Exception {
        // A random address gives every test its own server user, so balances and histories from
        // other tests do not mix in.
        ApiServer.User user = server.createUser(UUID.randomUUID() + "@example.com", new JsonObject());
        user.points = points;
        return AppHost.signIn(user);
    }

    // From the ways to redeem to the first mobile recharge: types the number and taps Submit.
    private Dialog redeemMobileRecharge(String number) throws Exception {
        TypeWithdrawActivity types = Robolectric.buildActivity(TypeWithdrawActivity.class).setup().get();
        ViewGroup typeList = types.findViewById(R.id.typeList);
        // The type list fills from a server reply, so the test waits for a first row. That row
        // must be Mobile Recharge for the rest of this path to hold.
        assertTrue(AppHost.idleUntil(() -> typeList.getChildCount() > 0));
        assertEquals("Mobile Recharge", ((TextView) typeList.getChildAt(0)).getText().toString());
        typeList.getChildAt(0).performClick();
        TypesListWithdrawActivity list = (TypesListWithdrawActivity) AppHost.next();
        RecyclerView options = list.findViewById(R.id.rvWithdraw);
        // findViewHolderForAdapterPosition stays null until the options have arrived and the row
        // is laid out, so it serves as the wait condition.
        assertTrue(AppHost.idleUntil(() -> options.findViewHolderForAdapterPosition(0) != null));
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping an option shows its detail dialog, which is the latest dialog shown.
        Dialog detail = ShadowDialog.getLatestDialog();
        ((EditText) detail.findViewById(R.id.etDetail)).setText(number);
        detail.findViewById(R.id.btnSubmit).performClick();
        // The dialog is returned so a caller can see whether it closed, which happens only once a
        // redeem goes ahead.
        return detail;
    }

    @Test
    public void withdrawWithAValidNumberTakesThePointsOff() throws Exception {
        ApiServer.User user = signIn(1500);
        redeemMobileRecharge("9876543210");
        // The confirmation comes after the server replies, so the test polls for the start of the
        // message.
        assertTrue(AppHost.idleUntil(() -> String.valueOf(AppHost.dialogMessage()).startsWith("Your request for Mobile Recharge ₹10")));
        // Worked numbers: this option costs 1000 points, so 1500 becomes 500 on the server, the
        // newest history entry records -1000, and the app saves "500".
        assertEquals(500, user.points);
        assertEquals("-1000", user.history.get(0).getAsJsonObject().get("points").getAsString());
        assertEquals("500", Share_Prefrence.getInstance().getEarnedPoints());
        // Its OK goes on (after a rewarded ad, where ads show) to the main screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertEquals(MainActivity.class, AppHost.next().getClass());
    }

    @Test
    public void invalidNumberShowsTheErrorAndSendsNothing() throws Exception {
        ApiServer.User user = signIn(1500);
        // Five digits fail the number check on the device, so no request is sent and the balance
        // stays 1500.
        Dialog detail = redeemMobileRecharge("98765");
        assertEquals("Mobile Number is Invalid!", AppHost.dialogMessage());
        // A redeem would have closed the detail dialog first.
        assertTrue(detail.isShowing());
        assertEquals(1500, user.points);
    }

    @Test
    public void redeemAboveTheBalanceIsRefused() throws Exception {
        ApiServer.User user = signIn(500);
        redeemMobileRecharge("9876543210");
        // Worked numbers: a balance of 500 against the 1000 this option costs. The server refuses,
        // leaving the points and an empty history.
        assertTrue(AppHost.idleUntil(() -> "You need 1000 points to redeem Mobile Recharge ₹10. Your balance is 500 points.".equals(AppHost.dialogMessage())));
        assertEquals(500, user.points);
        assertEquals(0, user.history.size());
    }

    @Test
    public void withdrawAdSlotBoundAgainBeforeItsAdComesGetsOneAd() throws Exception {
        signIn(0);
        // Opens the option list straight away with type "1", skipping the type screen; the row at
        // position 1 holds an ad frame.
        TypesListWithdrawActivity list = Robolectric.buildActivity(TypesListWithdrawActivity.class, new Intent().putExtra("type", "1")).setup().get();
        RecyclerView options = list.findViewById(R.id.rvWithdraw);
        assertTrue(AppHost.idleUntil(() -> options.findViewHolderForAdapterPosition(1) != null));
        RecyclerView.ViewHolder slot = options.findViewHolderForAdapterPosition(1);
        ViewGroup ad = slot.itemView.findViewById(R.id.adFrame);
        // The slot's first ad is in once its frame has exactly one child.
        assertTrue(AppHost.idleUntil(() -> ad.getChildCount() == 1));
        int[] added = AppHost.countAdded(ad);
        // The slot scrolled out and back twice before its ad comes.
        options.getAdapter().onBindViewHolder(slot, 1);
        options.getAdapter().onBindViewHolder(slot, 1);
        // MaxNativeAdLoader posts onNativeAdLoaded to the main looper, so idle() delivers any load
        // that the two rebinds started before the counts are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, added[0]);
        assertEquals(1, ad.getChildCount());
    }

    // Types the UPI id on the Scan & Pay screen and taps Verify.
    private static ScanActivity verify(String upiId) {
        // Builds a new Scan & Pay entry screen for every call, with no intent extras.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        ((EditText) scan.findViewById(R.id.etUpiId)).setText(upiId);
        scan.findViewById(R.id.btnVerify).performClick();
        return scan;
    }

    // Pays this amount to a valid UPI id on the screen that its check opens.
    private ScanAndPayActivity payTo(String upiId, String amount) throws Exception {
        // A passing UPI check opens the pay screen as the next activity. A failing one opens none,
        // and then the fields below would be read from null.
        verify(upiId);
        ScanAndPayActivity pay = (ScanAndPayActivity) AppHost.next();
        pay.etAmount.setText(amount);
        pay.btnSubmit.performClick();
        // Submit shows a confirm dialog, and its Pay button sends the payment.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPay).performClick();
        return pay;
    }

    // Runs the main looper a second of the device's time at a step, as the status checks wait.
    private static boolean idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        return AppHost.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void scanAndPayFromAValidUpiIdToASettledStatus() throws Exception {
        ApiServer.User user = signIn(1000);
        ScanAndPayActivity pay = payTo("asha@okbank", "50");
        assertEquals("asha", pay.tvName.getText().toString());
        // Just after Pay the progress layout is shown while the status is still pending; it is
        // hidden once a final status arrives.
        assertEquals(View.VISIBLE, pay.progressLayout.getVisibility());
        assertTrue(idleUntil(() -> "₹50 paid to asha.".equals(AppHost.dialogMessage())));
        // Worked numbers: ₹50 costs 500 points, ten a rupee, so 1000 becomes 500 on the server and
        // in the app's saved balance.
        assertEquals(500, user.points);
        assertEquals("500", Share_Prefrence.getInstance().getEarnedPoints());
        assertEquals("success", user.history.get(0).getAsJsonObject().get("status").getAsString());
        assertEquals(View.GONE, pay.progressLayout.getVisibility());
        // The result's button leads on to the tasks.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // The result dialog's OK opens a screen whose "type" extra is "task".
        assertEquals("task", AppHost.next().getIntent().getStringExtra("type"));
    }

    @Test
    public void paymentAboveTheBalanceIsRefusedAndTheFormOpensAgain() throws Exception {
        ApiServer.User user = signIn(100);
        ScanAndPayActivity pay = payTo("asha@okbank", "50");
        // A balance of 100 points cannot cover the 500 that ₹50 needs, so the server refuses and
        // the balance stays 100.
        assertTrue(idleUntil(() -> "You can't pay ₹50 (500 points) from a balance of 100 points.".equals(AppHost.dialogMessage())));
        assertEquals(100, user.points);
        assertEquals(View.GONE, pay.progressLayout.getVisibility());
        // After a refusal the form is usable again: Submit is back and the amount can be edited.
        assertEquals(View.VISIBLE, pay.btnSubmit.getVisibility());
        assertTrue(pay.etAmount.isEnabled());
    }

    @Test
    public void paymentAnsweredWithAnHttpErrorShowsTheConnectionAlertAndTheFormOpensAgain() throws Exception {
        signIn(1000);
        // A null handler makes the payment call fail. The returned handler goes back in finally,
        // so later tests can pay.
        ApiServer.Handler handler = AppHost.server().register("CVBFYUMHNGFH", true, null);
        try {
            ScanAndPayActivity pay = payTo("asha@okbank", "50");
            assertTrue(AppHost.idleUntil(() -> String.valueOf(AppHost.dialogMessage()).startsWith("Oops! This service is taking too much time")));
            // Even after an HTTP error, Submit comes back so the user can try again.
            assertEquals(View.VISIBLE, pay.btnSubmit.getVisibility());
        } finally {
            AppHost.server().register("CVBFYUMHNGFH", true, handler);
        }
    }

    @Test
    public void invalidUpiIdShowsTheMessage() throws Exception {
        signIn(1000);
        // An id with no '@' part fails the check. The test polls for the message, and no screen is
        // started.
        ScanActivity scan = verify("asha");
        assertTrue(AppHost.idleUntil(() -> "Please enter a valid UPI id.".equals(AppHost.dialogMessage())));
        assertNull(shadowOf(scan).getNextStartedActivity());
    }

    @Test
    public void paymentDetailsShowOnePayment() throws Exception {
        ApiServer.User user = signIn(1000);
        ScanAndPayActivity pay = payTo("asha@okbank", "20");
        // The test waits until the server has recorded the payment in the history, then reads its
        // id from that entry.
        assertTrue(AppHost.idleUntil(() -> user.history.size() == 1));
        // The point history's entry opens its screen, as the wallet does.
        JsonObject payment = user.history.get(0).getAsJsonObject();
        // Opens the entry through the same opener the wallet uses, passing its screenNo and id
        // with empty strings for the rest.
        Utils_Common.openScreen(pay, payment.get("screenNo").getAsString(), "", "", payment.get("id").getAsString(), "", "");
        Activity details = AppHost.next();
        // Worked number: ₹20 at ten points a rupee shows as -200 points; startsWith lets any later
        // texts follow.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(details.getWindow().getDecorView()).startsWith("[asha] [asha@okbank] [₹20] [-200 points] ")));
    }

    @Test
    public void detailsOfAnUnknownPaymentShowTheServerMessageAsAnError() throws Exception {
        signIn(0);
        // The server knows no payment with this id, and its message is shown in a dialog titled
        // "Error".
        Robolectric.buildActivity(ScanAndPayDetailsActivity.class, new Intent().putExtra("id", "unknown")).setup();
        assertTrue(AppHost.idleUntil(() -> "Payment not found.".equals(AppHost.dialogMessage())));
        assertEquals("Error", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle)).getText().toString());
    }
}
