package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

/**
 * One minesweeper cell: its count ("b" for a bomb) and icon from the server, and whether the player
 * has revealed it.
 */
public class Item_MinestdataData implements Serializable {
    private String count;
    private String icon;
    private boolean shown;

    public String getCount() {
        return count;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }
}
