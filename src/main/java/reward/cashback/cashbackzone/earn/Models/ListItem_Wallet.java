/*
 * Read-only wallet history row: title, points, first and last name, settled amount and entry date.
 * Every field, including the amount and the date, is a String with no setter.
 */
package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

public class ListItem_Wallet implements Serializable {
    private String title;
    private String points;
    private String firstName;
    private String lastName;
    private String settleAmount;
    private String entryDate;

    public String getTitle() {
        return title;
    }

    public String getPoints() {
        return points;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getSettleAmount() {
        return settleAmount;
    }

    public String getEntryDate() {
        return entryDate;
    }
}
