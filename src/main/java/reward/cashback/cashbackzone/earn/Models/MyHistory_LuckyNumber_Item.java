package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

/**
 * A lucky-number contest the user entered: its date, the user's number and the points won.
 */
public class MyHistory_LuckyNumber_Item implements Serializable {
    private String contestDate;
    private String number;
    private String winPoints;

    public String getContestDate() {
        return contestDate;
    }

    public String getNumber() {
        return number;
    }

    public String getWinPoints() {
        return winPoints;
    }
}
