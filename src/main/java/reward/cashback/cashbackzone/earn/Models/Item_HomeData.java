package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

/**
 * An item the server lists on a screen. For a giveaway code: its code, title, description, icon
 * (an image, or in jsonImage a Lottie animation) and the label of its link.
 */
public class Item_HomeData implements Serializable {
    private String jsonImage;
    private String icon;
    private String couponCode;
    private String title;
    private String description;
    private String btnName;

    public String getJsonImage() {
        return jsonImage;
    }

    public String getIcon() {
        return icon;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getBtnName() {
        return btnName;
    }
}
