package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

/**
 * One quiz the user answered: the question and options, the user's answer and the right one (letters A to D), the quiz's points, and once settled the points won and when.
 */
public class MyHistory_Quiz_Item implements Serializable {
    private String image;
    private String question;
    private String isSattel;
    private String quizPoints;
    private String userAnswer;
    private String answer;
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    private String points;
    private String winingDate;

    public String getImage() {
        return image;
    }

    public String getQuestion() {
        return question;
    }

    public String getIsSattel() {
        return isSattel;
    }

    public String getQuizPoints() {
        return quizPoints;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public String getAnswer() {
        return answer;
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

    public String getWiningDate() {
        return winingDate;
    }
}
