/*
 * Holds profile fields and a referral code as strings that start as "". Every setter passes its
 * value through orEmpty, so every getter returns a non-null string.
 */
package reward.cashback.cashbackzone.earn.Other.Values;

/**
 * The signed-in account's profile and the referral code, as sent by Async_Login. A value the
 * account lacks is sent empty.
 */
public class RequestModel {
    private String firstName = "";
    private String lastName = "";
    private String emailId = "";
    private String profileImage = "";
    private String referralCode = "";

    /**
     * Maps null to "". Any other value, blank text included, passes through unchanged.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        // Setting null clears the field to "" rather than storing null.
        this.firstName = orEmpty(firstName);
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = orEmpty(lastName);
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = orEmpty(emailId);
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = orEmpty(profileImage);
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = orEmpty(referralCode);
    }
}
