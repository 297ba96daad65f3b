package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The daily reward tasks (getDailyRewardList).
 */
public class ResponseModel_DailyReward implements Serializable {
    /**
     * Declared as ArrayList, not List. The class does not extend ResponseModel_Common, so it has
     * no status or message.
     */
    private ArrayList<DataItem_DailyReward> data;

    public ArrayList<DataItem_DailyReward> getData() {
        return data;
    }
}
