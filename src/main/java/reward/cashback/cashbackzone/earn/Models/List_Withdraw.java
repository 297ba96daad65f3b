package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

// One way to redeem (or, in the list of ways, one option of it); an item without a type is an ad slot.
public class List_Withdraw implements Serializable {
    private String id;
    private String title;
    private String type;
    private String icon;
    private String minPoint;
    private String amount;
    private String regxPatten;
    private String hintName;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }

    public String getMinPoint() {
        return minPoint;
    }

    public String getAmount() {
        return amount;
    }

    public String getRegxPatten() {
        return regxPatten;
    }

    public String getHintName() {
        return hintName;
    }
}
