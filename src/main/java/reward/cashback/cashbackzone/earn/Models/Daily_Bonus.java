package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;
import java.util.List;

/**
 * The daily login bonus: its days, the last day claimed (0 before the first) and whether today's
 * is claimed ("1").
 */
public class Daily_Bonus implements Serializable {
    private String lastClaimedDay;
    private String isTodayClaimed;
    private List<Daily_Bonus_Item> data;

    public String getLastClaimedDay() {
        return lastClaimedDay;
    }

    public String getIsTodayClaimed() {
        return isTodayClaimed;
    }

    public List<Daily_Bonus_Item> getData() {
        return data;
    }
}
