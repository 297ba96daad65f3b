package reward.cashback.cashbackzone.earn.Models;

import java.util.List;

// The reply to a UPI id's check: the id and the name it belongs to. For the giveaway codes: the
// codes on offer and the link where they are given out (getGiveAwayList), or a claimed code's
// message (saveGiveAway).
public class Model_Giveaway extends ResponseModel_Common {
    private String upiId;
    private String name;
    private String url;
    private List<Item_HomeData> data;

    public String getUpiId() {
        return upiId;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public List<Item_HomeData> getData() {
        return data;
    }
}
