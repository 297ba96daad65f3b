package reward.cashback.cashbackzone.earn.Adpter;

/**
 * One answer under an FAQ group (ParentView_FAQs).
 */
public class ChildView_FAQs {
    private String answer;

    public String getAnswer() {
        return answer;
    }
}
