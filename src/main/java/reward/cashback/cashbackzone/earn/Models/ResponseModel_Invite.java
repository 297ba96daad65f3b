package reward.cashback.cashbackzone.earn.Models;

/**
 * What to share: for a task (saveshareoffer), the text that tells of it.
 */
public class ResponseModel_Invite extends ResponseModel_Common {
    private String shareText;

    public String getShareText() {
        return shareText;
    }
}
