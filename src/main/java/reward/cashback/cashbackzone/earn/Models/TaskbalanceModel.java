/*
 * Holds one task-balance entry as strings, with getters only. Nothing in the class sets the
 * fields, so they stay null unless deserialization fills them. Utils_Common.getTaskBalance reads
 * its points and falls back to "0" when they are null or empty.
 */
package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

public class TaskbalanceModel implements Serializable {
    private String id;
    private String title;
    private String points;
    private String icon;
    private String url;
    private String screenNo;
    private String image;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    // The points of tasks still pending, shown after the earned points.
    public String getPoints() {
        return points;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public String getScreenNo() {
        return screenNo;
    }

    public String getImage() {
        return image;
    }
}
