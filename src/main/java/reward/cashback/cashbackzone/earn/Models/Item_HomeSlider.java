/*
 * Read-only slide entry with id, title, image and targets url, screenNo and redirectTypeId. Unlike
 * Item_HomeData, it keeps the redirect as a plain string instead of an Action_HomeData, and it is
 * not @Parcel.
 */
package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

public class Item_HomeSlider implements Serializable {
    private String id;
    private String title;
    private String image;
    private String url;
    private String screenNo;
    private String redirectTypeId;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getScreenNo() {
        return screenNo;
    }

    public String getRedirectTypeId() {
        return redirectTypeId;
    }
}
