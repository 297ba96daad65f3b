/*
 * Implements Serializable directly instead of extending ResponseModel_Common, so it has its own
 * message but no status or token fields.
 */
package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;
import java.util.List;

/**
 * The minesweeper round (getMinesweeper) and a played round's result with the next round
 * (saveMinesweeper).
 */
public class Model_MinesweeperData implements Serializable {
    private String message;
    private String points;
    /**
     * Both counts are strings and need parsing before any arithmetic.
     */
    private String remainGameCount;
    private String totalGameCount;
    /**
     * The board's cells. Each cell's shown flag is the only mutable state in this model.
     */
    private List<Item_MinestdataData> data;

    public String getMessage() {
        return message;
    }

    public String getPoints() {
        return points;
    }

    public String getRemainGameCount() {
        return remainGameCount;
    }

    public String getTotalGameCount() {
        return totalGameCount;
    }

    public List<Item_MinestdataData> getData() {
        return data;
    }
}
