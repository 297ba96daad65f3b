/*
 * Asks for the redeem types through Async_WithdrawType_Get. When they arrive, setWithdrawTypesData
 * adds one button per type to typeList. Each button opens TypesListWithdrawActivity with that type
 * in the extra "type".
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import reward.cashback.cashbackzone.earn.Async.Async_WithdrawType_Get;
import reward.cashback.cashbackzone.earn.Models.List_Withdraw;
import reward.cashback.cashbackzone.earn.Models.ResponseModel_WithdrawTypes;
import reward.cashback.cashbackzone.earn.R;

/**
 * The ways to redeem points; a tap opens the options of that way.
 */
public class TypeWithdrawActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_withdraw);
        new Async_WithdrawType_Get(this);
    }

    public void setWithdrawTypesData(ResponseModel_WithdrawTypes data) {
        LinearLayout typeList = findViewById(R.id.typeList);
        for (List_Withdraw item : data.getData()) {
            Button button = new Button(this);
            button.setText(item.getTitle());
            // The lambda captures its own item, so each button sends the type of the option it
            // shows.
            button.setOnClickListener(v -> startActivity(new Intent(this, TypesListWithdrawActivity.class).putExtra("type", item.getType())));
            typeList.addView(button);
        }
    }
}
