/*
 * Read-only holder for one home entry; every scalar is a String, flags and colours included, and
 * only action is an object. It is annotated @Parcel, as is Action_HomeData, so Parcels can wrap
 * the item together with its action for navigation, matching the Parcelable data and action that
 * FragmentDirections takes. It is Serializable as well.
 */
package reward.cashback.cashbackzone.earn.Models;

import org.parceler.Parcel;

import java.io.Serializable;

// One tile or task of a home section, or a giveaway code (couponCode) of the giveaway screen.
@Parcel
public class Item_HomeData implements Serializable {
    private String id;
    private String title;
    private String description;
    private String points;
    private String delay;
    private String url;
    private String taskId;
    private String image;
    /**
     * image, images, jsonImage, icon and displayImage are five separate strings; none is derived
     * from another.
     */
    private String images;
    private String jsonImage;
    private String icon;
    private String displayImage;
    private String label;
    private String labelTextColor;
    private String labelBgColor;
    private String bgColor;
    private String titleTextColor;
    private String descriptionTextColor;
    private String btnName;
    /**
     * Button name and colours are kept as sent; nothing here parses them.
     */
    private String btnColor;
    private String btnTextColor;
    private String isNewLable;
    private String isBlink;
    /**
     * An item can carry two targets: this screenNo and the nested action's redirecttypeid.
     */
    private String screenNo;
    private Action_HomeData action;
    /**
     * Set for the giveaway codes of the giveaway screen.
     */
    private String couponCode;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPoints() {
        return points;
    }

    // Seconds a quick task must stay open before it counts.
    public String getDelay() {
        return delay;
    }

    public String getUrl() {
        return url;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getImage() {
        return image;
    }

    public String getImages() {
        return images;
    }

    public String getJsonImage() {
        return jsonImage;
    }

    public String getIcon() {
        return icon;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    // Both spellings read the one label.
    public String getLabel() {
        return label;
    }

    public String getLable() {
        return label;
    }

    public String getLabelTextColor() {
        return labelTextColor;
    }

    public String getLabelBgColor() {
        return labelBgColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public String getDescriptionTextColor() {
        return descriptionTextColor;
    }

    public String getBtnName() {
        return btnName;
    }

    public String getBtnColor() {
        return btnColor;
    }

    public String getBtnTextColor() {
        return btnTextColor;
    }

    public String getIsNewLable() {
        return isNewLable;
    }

    public String getIsBlink() {
        return isBlink;
    }

    public String getScreenNo() {
        return screenNo;
    }

    public Action_HomeData getAction() {
        return action;
    }

    public String getCouponCode() {
        return couponCode;
    }
}
