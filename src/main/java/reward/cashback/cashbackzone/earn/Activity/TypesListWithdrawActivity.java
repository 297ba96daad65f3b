/*
 * Lists the options of one redeem type. The list is requested with the intent's "type", and the
 * reply goes to setWithdrawTypeListData, which fills withdrawList and shows it through
 * WithdrawType_Adapter. A tap on an option opens a detail dialog, and WithdrawSubmitClickListener
 * handles its Submit. The stored "HomeData" JSON is parsed once in onCreate into responseModel.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;

import reward.cashback.cashbackzone.earn.Adpter.WithdrawType_Adapter;
import reward.cashback.cashbackzone.earn.Async.Async_WithdrawTypeList_Get;
import reward.cashback.cashbackzone.earn.Models.List_Withdraw;
import reward.cashback.cashbackzone.earn.Models.ModelResponse;
import reward.cashback.cashbackzone.earn.Models.ResponseModel_WithdrawTypeList;
import reward.cashback.cashbackzone.earn.Other.Utils.DialogAdDismissListener;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

/**
 * The options of one way to redeem (intent extra "type"); a tap asks for the detail and redeems.
 */
public class TypesListWithdrawActivity extends AppCompatActivity implements WithdrawType_Adapter.ClickListener {
    /**
     * The home data saved under "HomeData", read back by Gson when the screen opens.
     */
    public ModelResponse responseModel;
    public long lastClickTime;
    /**
     * The same list instance is given to the adapter, so positions in onItemClick index into it.
     */
    public final ArrayList<List_Withdraw> withdrawList = new ArrayList<>();
    public int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_types_list_withdraw);
        responseModel = new Gson().fromJson(Share_Prefrence.getInstance().getString("HomeData"), ModelResponse.class);
        new Async_WithdrawTypeList_Get(this, getIntent().getStringExtra("type"));
    }

    public void setWithdrawTypeListData(ResponseModel_WithdrawTypeList data) {
        // Clearing first replaces the options rather than appending to them when a second reply
        // arrives.
        withdrawList.clear();
        withdrawList.addAll(data.getData());
        RecyclerView list = findViewById(R.id.rvWithdraw);
        list.setLayoutManager(new LinearLayoutManager(this));
        // This activity is passed twice: once as the context and once as the adapter's click
        // listener.
        list.setAdapter(new WithdrawType_Adapter(withdrawList, this, this));
    }

    // The detail dialog of the tapped option: its Submit checks the input and redeems.
    @Override
    public void onItemClick(int position) {
        // A new dialog is built on each tap, so nothing typed in an earlier dialog carries over.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_withdraw_detail);
        ((TextView) dialog.findViewById(R.id.txtTitle)).setText(withdrawList.get(position).getTitle());
        EditText input = dialog.findViewById(R.id.etDetail);
        input.setHint(withdrawList.get(position).getHintName());
        // The listener gets the input field, the option's position and the dialog, so it can read
        // the detail and close the dialog.
        dialog.findViewById(R.id.btnSubmit).setOnClickListener(new WithdrawSubmitClickListener(this, input, position, dialog));
        dialog.show();
    }

    // After the rewarded ad the result dialog closes and the next screen opens.
    public static class DialogAdListener extends DialogAdDismissListener {
        /**
         * Kept so that openNextScreen has the activity to start from.
         */
        private final Activity activity;

        public DialogAdListener(Activity activity, Dialog dialog) {
            super(dialog);
            this.activity = activity;
        }

        @Override
        public void onEnd() {
            // The parent's end handling runs before the next screen opens.
            super.onEnd();
            Utils_Common.openNextScreen(activity);
        }
    }
}
