/*
 * Feeds quiz data into the shared history screen of Base_HistoryActivity. load requests a page of
 * the given type, rows picks the list out of the reply, and adapter wraps that list. The type "my"
 * keeps the user's own list and shows it through MyHistory_Quiz_Adapter. Any other type is turned
 * into text lines for TextRowsAdapter.
 */
package reward.cashback.cashbackzone.earn.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import reward.cashback.cashbackzone.earn.Adpter.MyHistory_Quiz_Adapter;
import reward.cashback.cashbackzone.earn.Async.Async_QuizPointHistory_Get;
import reward.cashback.cashbackzone.earn.Models.AllHistory_Quiz_Item;
import reward.cashback.cashbackzone.earn.Models.Model_PointHistory;

/**
 * The quiz history: the user's answers through MyHistory_Quiz_Adapter, and all users' answers.
 */
public class Question_QuizHistoryActivity extends Base_HistoryActivity {

    @Override
    protected void load(String type, String pageNo) {
        new Async_QuizPointHistory_Get(this, type, pageNo);
    }

    @Override
    protected RecyclerView.Adapter adapter(String type, ArrayList rows) {
        // The string check must match the one in rows, so the adapter receives the kind of list it
        // expects.
        return type.equals("my") ? new MyHistory_Quiz_Adapter(rows, this) : new TextRowsAdapter(rows);
    }

    @Override
    protected List rows(String type, Model_PointHistory history) {
        if (type.equals("my")) return history.getQuizMyHistoryList();
        // Each row becomes one line. For example, first name "A", question "Capital?" and 10
        // points give "A: Capital? (+10)".
        List<String> rows = new ArrayList<>();
        for (AllHistory_Quiz_Item item : history.getQuizAllHistoryList()) {
            rows.add(item.getFirstName() + ": " + item.getQuestion() + " (+" + item.getPoints() + ")");
        }
        return rows;
    }
}
