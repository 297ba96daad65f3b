/*
 * Plays rounds of the odd-one-out game through Async_Game. Each reply passes through
 * setFindOddOneOutData, which keeps it in round, shows the points and game counts, and lays the
 * labels out in a near-square grid. A tap sends saveFindOddOneOut with the points earned, and its
 * reply goes back into setFindOddOneOutData, so every answer brings the next round and any result
 * message.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import reward.cashback.cashbackzone.earn.Adpter.FindOddOneOutAdapter;
import reward.cashback.cashbackzone.earn.Async.Async_Game;
import reward.cashback.cashbackzone.earn.Models.Item_FindOddOneOutData;
import reward.cashback.cashbackzone.earn.Models.Model_FindOddOneOutData;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Game;
import reward.cashback.cashbackzone.earn.R;

/**
 * Find the odd one out: the round's labels in a grid; a tap on the odd one wins the round's points,
 * a tap on any other loses the round.
 */
public class FindOddOneOutActivity extends AppCompatActivity {
    /**
     * Replaced on every reply. save indexes into it, and the positions match because the adapter's
     * labels come from the same list in the same order.
     */
    public Model_FindOddOneOutData round;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_odd_one_out);
        recyclerView = findViewById(R.id.recyclerView);
        new Async_Game<>(this, Api_Interface::getFindOddOneOut, Model_FindOddOneOutData.class, this::setFindOddOneOutData);
    }

    public void setFindOddOneOutData(Model_FindOddOneOutData data) {
        round = data;
        Utils_Game.showRound(this, data.getPoints(), data.getRemainGameCount(), data.getTotalGameCount());
        List<String> labels = new ArrayList<>();
        for (Item_FindOddOneOutData item : data.getData()) {
            labels.add(item.getLabel());
        }
        // The column count is the ceiling of the square root of the label count: 9 labels give 3
        // columns, and 10 give 4 columns over three rows (4, 4 and 2).
        recyclerView.setLayoutManager(new GridLayoutManager(this, (int) Math.ceil(Math.sqrt(labels.size()))));
        // Only the tapped position is used.
        recyclerView.setAdapter(new FindOddOneOutAdapter(labels, this, (position, view, item_container) -> save(position)));
        // The result dialog shows only when the reply carries a non-empty message.
        if (!Utils_Common.isStringNullOrEmpty(data.getMessage())) {
            Utils_Game.showResult(this, data.getMessage());
        }
    }

    private void save(int position) {
        // The points sent are the round's points when the tapped item's isOdd is "1", and "0"
        // otherwise. For example, with points "5", tapping the odd item sends "5" and tapping any
        // other sends "0".
        String points = "1".equals(round.getData().get(position).getIsOdd()) ? round.getPoints() : "0";
        new Async_Game<>(this, Api_Interface::saveFindOddOneOut, Model_FindOddOneOutData.class, this::setFindOddOneOutData, "points", points);
    }
}
