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

    // A quick task was credited (done) or refused.
    public void onTaskCompleted(String ids, boolean done) {
    }

    public void openDrawer() {
    }

    // Asks for the usage-access permission that the offer walls need.
    public void reqPermission(boolean show) {
    }

    public void handleHomeAction() {
    }
}
