package reward.cashback.cashbackzone.earn.Models;

// The reply to a redeem, a Scan & Pay payment and its status check.
public class FinalWithdrawPointsResponseModel extends ResponseModel_Common {
    private String earningPoint;
    private String paymentId;

    public String getEarningPoint() {
        return earningPoint;
    }

    public String getPaymentId() {
        return paymentId;
    }
}
