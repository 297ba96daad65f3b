/*
 * Fills in Base_HistoryActivity's three hooks for the lucky-number history. load requests one page
 * through Async_LuckyNumberPoint_GetHistory, adapter shows the rows as plain text lines, and rows
 * turns a page into strings taken from the list that matches the tab.
 */
package reward.cashback.cashbackzone.earn.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import reward.cashback.cashbackzone.earn.Async.Async_LuckyNumberPoint_GetHistory;
import reward.cashback.cashbackzone.earn.Models.AllHistory_LuckyNumber_Item;
import reward.cashback.cashbackzone.earn.Models.Model_PointHistory;
import reward.cashback.cashbackzone.earn.Models.MyHistory_LuckyNumber_Item;

/**
 * The lucky-number history: the contests the user entered, and every contest's winning number.
 */
public class LuckyDigitHistoryActivity extends Base_HistoryActivity {

    @Override
    protected void load(String type, String pageNo) {
        new Async_LuckyNumberPoint_GetHistory(this, type, pageNo);
    }

    @Override
    protected RecyclerView.Adapter adapter(String type, ArrayList rows) {
        // The list passed in is the base class's own, so the rows it adds later show through this
        // adapter.
        return new TextRowsAdapter(rows);
    }

    @Override
    protected List rows(String type, Model_PointHistory history) {
        List<String> rows = new ArrayList<>();
        // Any type other than "my" reads the all-history list. A "my" row for number 42 that won
        // 100 reads "<date>: your number 42, won 100".
        if (type.equals("my")) {
            for (MyHistory_LuckyNumber_Item item : history.getLuckyNumberMyHistoryList()) {
                rows.add(item.getContestDate() + ": your number " + item.getNumber() + ", won " + item.getWinPoints());
            }
        } else {
            for (AllHistory_LuckyNumber_Item item : history.getLuckyNumberAllHistoryList()) {
                rows.add(item.getContestDate() + ": winning number " + item.getWinningNumber());
            }
        }
        return rows;
    }
}
