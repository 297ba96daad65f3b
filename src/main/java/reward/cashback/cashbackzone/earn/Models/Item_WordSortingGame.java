package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

/**
 * One word of a word-sorting round; the round's list holds them in their right order.
 */
public class Item_WordSortingGame implements Serializable {
    private String word;

    public String getWord() {
        return word;
    }
}
