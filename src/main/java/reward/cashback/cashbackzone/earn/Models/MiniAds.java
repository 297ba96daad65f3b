/*
 * Read-only ad entry with id, title and image, plus the target fields screenNo, url and taskId,
 * the same ones Item_HomeData carries; not @Parcel.
 */
package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

public class MiniAds implements Serializable {
    private String id;
    private String image;
    private String screenNo;
    private String title;
    private String url;
    private String taskId;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getScreenNo() {
        return screenNo;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getTaskId() {
        return taskId;
    }
}
