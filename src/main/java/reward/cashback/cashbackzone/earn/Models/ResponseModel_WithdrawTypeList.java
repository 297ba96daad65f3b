package reward.cashback.cashbackzone.earn.Models;

// The options of one way to redeem: the same reply shape as the ways themselves.
public class ResponseModel_WithdrawTypeList extends ResponseModel_WithdrawTypes {
}
