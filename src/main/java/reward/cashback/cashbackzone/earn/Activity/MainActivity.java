package reward.cashback.cashbackzone.earn.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import reward.cashback.cashbackzone.earn.Fragment.Fragment_Invite;
import reward.cashback.cashbackzone.earn.Fragment.Fragment_ReferPointHistory;
import reward.cashback.cashbackzone.earn.Fragment.Fragment_ReferUserHistory;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Fragment;
import reward.cashback.cashbackzone.earn.R;

/**
 * The main screen, hosting the app's tabs.
 */
public class MainActivity extends AppCompatActivity {
    public Fragment_Invite inviteFragment;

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

    // Shows the tab that the screen table names ("22" invite, "24" the referred users, "27" the wallet), added on first use.
    public void showTab(String screenNo) {
        Fragment tab = getSupportFragmentManager().findFragmentByTag(screenNo);
        if (tab == null) {
            tab = screenNo.equals("22") ? (inviteFragment = new Fragment_Invite()) : screenNo.equals("24") ? new Fragment_ReferUserHistory() : new Fragment_ReferPointHistory();
            Utils_Fragment.addFragment(getSupportFragmentManager(), tab, screenNo);
        }
        for (Fragment other : getSupportFragmentManager().getFragments()) {
            if (other != tab) Utils_Fragment.hideFragment(getSupportFragmentManager(), other);
        }
        Utils_Fragment.showFragment(getSupportFragmentManager(), tab);
    }
}
