package reward.cashback.cashbackzone.earn.Async;

import androidx.fragment.app.FragmentActivity;

import reward.cashback.cashbackzone.earn.Fragment.Fragment_ReferPointHistory;
import reward.cashback.cashbackzone.earn.Fragment.Fragment_ReferUserHistory;
import reward.cashback.cashbackzone.earn.Models.Model_PointHistory;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Fragment;

/**
 * Requests one page of the point history ("13") or of the referred users ("16") and hands it to
 * the shown history fragment of that type. The request starts in the constructor.
 */
public class Async_PointHistory_Get {

    public Async_PointHistory_Get(FragmentActivity activity, String type, String pageNo) {
        new Async_Game<>(activity, Api_Interface::getPointHistory, Model_PointHistory.class, history -> {
            if (type.equals("16")) {
                Utils_Fragment.findFragment(activity.getSupportFragmentManager(), Fragment_ReferUserHistory.class).showHistory(history);
            } else {
                Utils_Fragment.findFragment(activity.getSupportFragmentManager(), Fragment_ReferPointHistory.class).showHistory(history);
            }
        }, "pageNo", pageNo, "Type", type);
    }
}
