package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

/**
 * One day of the daily bonus: its number, its points and its card's image.
 */
public class Daily_Bonus_Item implements Serializable {
    private String day_id;
    private String day_points;
    private String bgImage;

    public String getDay_id() {
        return day_id;
    }

    public String getDay_points() {
        return day_points;
    }

    public String getBgImage() {
        return bgImage;
    }
}
