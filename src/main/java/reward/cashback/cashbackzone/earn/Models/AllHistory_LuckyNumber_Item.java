package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

/**
 * A lucky-number contest's result: its date and the winning number.
 */
public class AllHistory_LuckyNumber_Item implements Serializable {
    private String contestDate;
    private String winningNumber;

    public String getContestDate() {
        return contestDate;
    }

    public String getWinningNumber() {
        return winningNumber;
    }
}
