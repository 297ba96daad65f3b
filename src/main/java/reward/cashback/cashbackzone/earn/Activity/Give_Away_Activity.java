/*
 * Loads the giveaway list on create and keeps it in giveaway. The adapter's callbacks read that
 * field later for the code to copy and the link to open. The claim button sends the trimmed text
 * of the code field through saveGiveAway. Its reply opens a dialog whose OK and close buttons each
 * get a GiveAwayDialogClickListener, with codes 0 and 1. The two nested listener classes differ
 * only in type, and both take all their behaviour from DialogAdDismissListener.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import reward.cashback.cashbackzone.earn.Adpter.GiveawayCodesListAdapter;
import reward.cashback.cashbackzone.earn.Async.Async_Game;
import reward.cashback.cashbackzone.earn.Models.Model_Giveaway;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.DialogAdDismissListener;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

/**
 * Giveaway codes: the codes on offer through GiveawayCodesListAdapter (a tap on a code copies it; a
 * row or its link opens where codes are given out), and the code typed in claimed through
 * saveGiveAway. Each button of the result dialog shows an interstitial first.
 */
public class Give_Away_Activity extends AppCompatActivity {
    private Model_Giveaway giveaway;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_away);
        ((RecyclerView) findViewById(R.id.codeList)).setLayoutManager(new LinearLayoutManager(this));
        // The field is read when the button is tapped, not when the listener is set, and it is
        // trimmed, so spaces around a pasted code are dropped. Every tap sends a new request.
        findViewById(R.id.btnClaim).setOnClickListener(v -> new Async_Game<>(this, Api_Interface::saveGiveAway, Model_Giveaway.class, this::onGiveAwaySaved,
                "couponCode", ((EditText) findViewById(R.id.codeInput)).getText().toString().trim()));
        // The list is fetched once for each onCreate.
        new Async_Game<>(this, Api_Interface::getGiveAwayList, Model_Giveaway.class, this::showGiveAwayList);
    }

    public void showGiveAwayList(Model_Giveaway model) {
        // Stored before the adapter is built, so the callbacks read the same model whose rows are
        // shown. A later reply replaces it.
        giveaway = model;
        ((RecyclerView) findViewById(R.id.codeList)).setAdapter(new GiveawayCodesListAdapter(this, model.getData(), new GiveawayCodesListAdapter.ClickListener() {
            @Override
            public void onItemClick() {
                openCodesLink();
            }

            @Override
            public void onCouponClick(int index) {
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("code", giveaway.getData().get(index).getCouponCode()));
                Utils_Common.showToast(Give_Away_Activity.this, getString(R.string.code_copied));
            }

            @Override
            public void onButtonClick() {
                openCodesLink();
            }
        }));
    }

    private void openCodesLink() {
        // A tap on a row and a tap on its link button both land here. Each opens screen "10" with
        // the title from the intent and the URL from the giveaway list.
        Utils_Common.openScreen(this, "10", getIntent().getStringExtra("title"), giveaway.getUrl(), "", "", "");
    }

    public void onGiveAwaySaved(Model_Giveaway model) {
        // Each claim reply gets a new dialog.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_giveaway);
        ((TextView) dialog.findViewById(R.id.txtMessage)).setText(model.getMessage());
        // Code 0 goes to OK and code 1 to close. The listener also receives the dialog it belongs
        // to.
        dialog.findViewById(R.id.btnOk).setOnClickListener(new GiveAwayDialogClickListener(this, dialog, 0));
        dialog.findViewById(R.id.btnClose).setOnClickListener(new GiveAwayDialogClickListener(this, dialog, 1));
        dialog.show();
    }

    // After the interstitial of the dialog's OK button, the dialog closes.
    public static class DialogAdListener extends DialogAdDismissListener {
        public DialogAdListener(Dialog dialog) {
            super(dialog);
        }
    }

    // After the interstitial of the dialog's close button, the dialog closes the same way.
    public static class DialogAdCloseListener extends DialogAdDismissListener {
        public DialogAdCloseListener(Dialog dialog) {
            super(dialog);
        }
    }
}
