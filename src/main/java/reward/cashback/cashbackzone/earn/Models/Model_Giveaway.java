package reward.cashback.cashbackzone.earn.Models;

// The reply to a UPI id's check: the id and the name it belongs to.
public class Model_Giveaway extends ResponseModel_Common {
    private String upiId;
    private String name;

    public String getUpiId() {
        return upiId;
    }

    public String getName() {
        return name;
    }
}
