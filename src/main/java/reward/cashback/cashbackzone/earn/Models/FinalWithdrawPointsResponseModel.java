package reward.cashback.cashbackzone.earn.Models;

// The reply to a redeem, a Scan & Pay payment and its status check.
public class FinalWithdrawPointsResponseModel extends ResponseModel_Common {
    private String paymentId;

    public String getPaymentId() {
        return paymentId;
    }
}
