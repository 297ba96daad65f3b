/*
 * Read-only content of a home dialog: id, title, description, image and button name, the flags
 * isForce and isShowEverytime, and three possible targets, screenNo, url and link. Every field is
 * a String, including both flags, so readers must compare text rather than test booleans.
 */
package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

public class Dialog_Home implements Serializable {
    private String id;
    private String title;
    private String description;
    private String image;
    private String btnName;
    private String isForce;
    private String isShowEverytime;
    private String screenNo;
    private String url;
    private String link;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getBtnName() {
        return btnName;
    }

    public String getIsForce() {
        return isForce;
    }

    public String getIsShowEverytime() {
        return isShowEverytime;
    }

    public String getScreenNo() {
        return screenNo;
    }

    public String getUrl() {
        return url;
    }

    public String getLink() {
        return link;
    }
}
