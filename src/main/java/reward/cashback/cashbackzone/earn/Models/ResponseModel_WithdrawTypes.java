/*
 * ResponseModel_WithdrawTypeList extends this unchanged, so both hold the same List_Withdraw list.
 */
package reward.cashback.cashbackzone.earn.Models;

import java.util.List;

public class ResponseModel_WithdrawTypes extends ResponseModel_Common {
    private List<List_Withdraw> data;

    public List<List_Withdraw> getData() {
        return data;
    }
}
