/*
 * Read-only holder with a title, an image and two possible targets, url and screenNo; unlike
 * Item_HomeData it has no @Parcel annotation.
 */
package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

// One entry of the side menu.
public class Item_MenuList implements Serializable {
    private String id;
    private String title;
    private String url;
    private String image;
    private String screenNo;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public String getScreenNo() {
        return screenNo;
    }
}
