package reward.cashback.cashbackzone.earn.Models;

/**
 * The picture puzzle's round (getImagePuzzleData) and a solved puzzle's result with the next round
 * (saveImagePuzzleData).
 */
public class ResponseModel_ImagePuzzle extends ResponseModel_Common {
    private String image;
    private String puzzleId;
    private String points;
    private String remainGameCount;
    private String totalGameCount;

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
