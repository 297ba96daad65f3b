package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

/**
 * A quiz answer of any user: who, the question and the points won.
 */
public class AllHistory_Quiz_Item implements Serializable {
    private String firstName;
    private String question;
    private String points;

    public String getFirstName() {
        return firstName;
    }

    public String getQuestion() {
        return question;
    }

    public String getPoints() {
        return points;
    }
}
