package reward.cashback.cashbackzone.earn.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import reward.cashback.cashbackzone.earn.R;

/**
 * The main screen, hosting the app's tabs.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
