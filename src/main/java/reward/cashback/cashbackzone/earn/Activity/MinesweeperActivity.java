/*
 * Plays minesweeper rounds that the server sends. Each reply from Async_Game, first getMinesweeper
 * and later saveMinesweeper, goes to setMinesweeperData, which clears the game-over flag and
 * builds a new grid adapter. Taps go to reveal, which marks the cell shown. A cell whose count is
 * "b" ends the game; otherwise reveal checks whether every non-bomb cell is shown. Either ending
 * sends a save, with "0" points on a bomb and the round's points on a win, and the save's reply
 * starts a new grid.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import reward.cashback.cashbackzone.earn.Adpter.MinesweeperAdapter;
import reward.cashback.cashbackzone.earn.Async.Async_Game;
import reward.cashback.cashbackzone.earn.Models.Item_MinestdataData;
import reward.cashback.cashbackzone.earn.Models.Model_MinesweeperData;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Game;
import reward.cashback.cashbackzone.earn.R;

/**
 * Minesweeper: the round's cells in a square grid. A tap reveals a cell; a bomb ends the game and
 * shows every bomb, and revealing every other cell wins the round's points.
 */
public class MinesweeperActivity extends AppCompatActivity {
    /**
     * Static, so every instance shares it and it outlives the activity. setMinesweeperData sets it
     * back to false for each round.
     */
    public static boolean isGameOver;
    public Model_MinesweeperData round;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minesweeper);
        recyclerView = findViewById(R.id.recyclerView);
        new Async_Game<>(this, Api_Interface::getMinesweeper, Model_MinesweeperData.class, this::setMinesweeperData);
    }

    public void setMinesweeperData(Model_MinesweeperData data) {
        round = data;
        isGameOver = false;
        Utils_Game.showRound(this, data.getPoints(), data.getRemainGameCount(), data.getTotalGameCount());
        // The column count is the ceiling of the square root of the cell count. For example, 25
        // cells give 5 columns and 30 cells give 6 (the square root is about 5.48), so a count
        // that is not a square leaves a short last row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, (int) Math.ceil(Math.sqrt(data.getData().size()))));
        recyclerView.setAdapter(new MinesweeperAdapter(data.getData(), this, (position, view, imageViewSlot, lottieAnimationView) -> reveal(position)));
        if (!Utils_Common.isStringNullOrEmpty(data.getMessage())) {
            Utils_Game.showResult(this, data.getMessage());
        }
    }

    private void reveal(int position) {
        Item_MinestdataData cell = round.getData().get(position);
        // Taps after a loss, or on a cell already open, are ignored, so the same cell cannot send
        // a second save.
        if (isGameOver || cell.isShown()) return;
        cell.setShown(true);
        if (cell.getCount().equals("b")) {
            isGameOver = true;
            // Refreshes the whole list rather than the tapped item, so every bomb can be redrawn.
            recyclerView.getAdapter().notifyDataSetChanged();
            save("0");
            return;
        }
        recyclerView.getAdapter().notifyItemChanged(position);
        // Returns at the first hidden non-bomb cell. Reaching the end of the loop means only bombs
        // are still hidden, which counts as a win.
        for (Item_MinestdataData other : round.getData()) {
            if (!other.isShown() && !other.getCount().equals("b")) return;
        }
        save(round.getPoints());
    }

    private void save(String points) {
        new Async_Game<>(this, Api_Interface::saveMinesweeper, Model_MinesweeperData.class, this::setMinesweeperData, "points", points);
    }
}
