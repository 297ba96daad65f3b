/*
 * Fragment_Invite.handleInvite puts referralCode and shareText in text views, shares shareText,
 * and lists howToWork through Rules_InviteAdapter.
 */
package reward.cashback.cashbackzone.earn.Models;

import java.util.List;

public class ResponseModel_Invite extends ResponseModel_Common {
    private String referralCode;
    private String shareText;
    private List<HowToWork> howToWork;

    public String getReferralCode() {
        return referralCode;
    }

    public String getShareText() {
        return shareText;
    }

    public List<HowToWork> getHowToWork() {
        return howToWork;
    }
}
