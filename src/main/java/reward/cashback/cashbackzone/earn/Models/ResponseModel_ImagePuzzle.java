package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

/**
 * The picture puzzle's round (getImagePuzzleData) and a solved puzzle's result with the next round
 * (saveImagePuzzleData).
 */
public class ResponseModel_ImagePuzzle implements Serializable {
    private String status;
    private String message;
    private String userToken;
    private String adFailUrl;
    private String tigerInApp;
    private String image;
    private String puzzleId;
    private String points;
    private String remainGameCount;
    private String totalGameCount;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getAdFailUrl() {
        return adFailUrl;
    }

    public String getTigerInApp() {
        return tigerInApp;
    }

    public String getImage() {
        return image;
    }

    public String getPuzzleId() {
        return puzzleId;
    }

    public String getPoints() {
        return points;
    }

    public String getRemainGameCount() {
        return remainGameCount;
    }

    public String getTotalGameCount() {
        return totalGameCount;
    }
}
