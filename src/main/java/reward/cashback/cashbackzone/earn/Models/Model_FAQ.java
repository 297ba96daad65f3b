package reward.cashback.cashbackzone.earn.Models;

import java.util.List;

import reward.cashback.cashbackzone.earn.Adpter.ParentView_FAQs;

/**
 * A help ticket's details: its questions, each with its answers.
 */
public class Model_FAQ extends ResponseModel_Common {
    private List<ParentView_FAQs> data;

    public List<ParentView_FAQs> getData() {
        return data;
    }
}
