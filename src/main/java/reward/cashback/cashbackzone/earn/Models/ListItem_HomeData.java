/*
 * Read-only holder for one home section; every scalar is a String, colours and flags included. It
 * is annotated @Parcel, as are its Item_HomeData items and its Action_HomeData, so a whole section
 * with its items and action can be wrapped by Parcels; it is Serializable too.
 */
package reward.cashback.cashbackzone.earn.Models;

import org.parceler.Parcel;

import java.io.Serializable;
import java.util.List;

// One home section: its type picks the layout and adapter, its action the screen its taps open.
@Parcel
public class ListItem_HomeData implements Serializable {
    private String type;
    private String title;
    private String image;
    private String pointBackgroundColor;
    private String pointTextColor;
    private String isBorder;
    private String bgColor;
    private Action_HomeData action;
    /**
     * The section's items. No initializer sets a default, so the list stays null when the reply
     * leaves it out.
     */
    private List<Item_HomeData> data;
    private String subTitle;
    private String isActive;
    private String notActiveMessage;
    /**
     * screenNo, url, id and taskId repeat at section level the target fields that each
     * Item_HomeData also carries.
     */
    private String screenNo;
    private String url;
    private String id;
    private String taskId;
    private String bgImage;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPointBackgroundColor() {
        return pointBackgroundColor;
    }

    public String getPointTextColor() {
        return pointTextColor;
    }

    public String getIsBorder() {
        return isBorder;
    }

    public String getBgColor() {
        return bgColor;
    }

    public Action_HomeData getAction() {
        return action;
    }

    public List<Item_HomeData> getData() {
        return data;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getNotActiveMessage() {
        return notActiveMessage;
    }

    public String getScreenNo() {
        return screenNo;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getBgImage() {
        return bgImage;
    }
}
