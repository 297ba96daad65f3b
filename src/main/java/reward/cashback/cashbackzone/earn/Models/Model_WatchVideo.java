package reward.cashback.cashbackzone.earn.Models;

import java.util.List;

/**
 * The videos to watch (getWatchVideoList), each with its id, title, link, points and whether the
 * user has watched it ("1"); or a saved watch's message (saveWatchVideo).
 */
public class Model_WatchVideo extends ResponseModel_Common {
    private List<Model_WatchVideo> data;
    private String id;
    private String title;
    private String url;
    private String points;
    private String isWatched;

    public List<Model_WatchVideo> getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getPoints() {
        return points;
    }

    public String getIsWatched() {
        return isWatched;
    }
}
