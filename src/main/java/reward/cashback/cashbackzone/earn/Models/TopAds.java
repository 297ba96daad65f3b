package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

public class TopAds implements Serializable {
    private String image;
    private String screenNo;
    private String title;
    private String url;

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
}
