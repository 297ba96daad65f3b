/*
 * Holds one payment record with getters only, and is serializable so it can go in a Bundle or
 * Intent extra. Amount, points and entry date are kept as text, so any arithmetic or reformatting
 * must parse them first.
 */
package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

// One Scan & Pay payment.
public class WalletListItem implements Serializable {
    private String upiId;
    private String name;
    private String amount;
    private String points;
    private String status;
    private String entryDate;

    public String getUpiId() {
        return upiId;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getPoints() {
        return points;
    }

    public String getStatus() {
        return status;
    }

    public String getEntryDate() {
        return entryDate;
    }
}
