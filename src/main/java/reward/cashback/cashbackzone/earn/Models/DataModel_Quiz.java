package reward.cashback.cashbackzone.earn.Models;

/**
 * A quiz question with its four options and points (getQuizData), or the result of an answer
 * (saveQuizData): the right option's letter and the message saying what was credited.
 */
public class DataModel_Quiz extends ResponseModel_Common {
    private String quizId;
    private String question;
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    private String points;
    private String answer;

    public String getQuizId() {
        return quizId;
    }

    public String getQuestion() {
        return question;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getPoints() {
        return points;
    }

    public String getAnswer() {
        return answer;
    }
}
