package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;
import java.util.List;

/**
 * The giveaway codes on offer and the link where they are given out (getGiveAwayList), or the
 * message of a claimed code (saveGiveAway).
 */
public class Model_Giveaway implements Serializable {
    private String message;
    private String url;
    private List<Item_HomeData> data;

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public List<Item_HomeData> getData() {
        return data;
    }
}
