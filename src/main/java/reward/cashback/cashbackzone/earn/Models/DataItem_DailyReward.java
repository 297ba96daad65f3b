package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

/**
 * A daily reward task: what to do, how far it is done (totalCompleted of totalCount, isCompleted "1" when done), its colours ("#RRGGBB") and the screen that does it.
 */
public class DataItem_DailyReward implements Serializable {
    private String title;
    private String description;
    private String buttonText;
    private String totalCompleted;
    private String totalCount;
    private String isCompleted;
    private String buttoncolor;
    private String buttonTextColor;
    private String bgColor;
    private String screenNo;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getTotalCompleted() {
        return totalCompleted;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getIsCompleted() {
        return isCompleted;
    }

    public String getButtoncolor() {
        return buttoncolor;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getScreenNo() {
        return screenNo;
    }
}
