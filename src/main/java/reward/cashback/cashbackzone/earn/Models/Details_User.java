/*
 * Read-only holder of a user's id, token, earned points, name and profile image, all as strings
 * with no setters.
 */
package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

public class Details_User implements Serializable {
    private String userId;
    /**
     * ResponseModel_Common also has a userToken and an earningPoint of the same names.
     */
    private String userToken;
    private String earningPoint;
    private String firstName;
    private String lastName;
    private String profileImage;

    public String getUserId() {
        return userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getEarningPoint() {
        return earningPoint;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getProfileImage() {
        return profileImage;
    }
}
