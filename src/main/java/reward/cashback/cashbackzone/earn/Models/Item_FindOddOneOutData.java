package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

/**
 * One label of a find-the-odd-one-out round; isOdd is "1" on the odd one.
 */
public class Item_FindOddOneOutData implements Serializable {
    private String label;
    private String isOdd;

    public String getLabel() {
        return label;
    }

    public String getIsOdd() {
        return isOdd;
    }
}
