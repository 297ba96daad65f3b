/*
 * One rule of inviting: title, description and icon string; ResponseModel_Invite lists them for
 * Fragment_Invite's rules list.
 */
package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

public class HowToWork implements Serializable {
    private String title;
    private String description;
    private String icon;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }
}
