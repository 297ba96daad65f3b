package reward.cashback.cashbackzone.earn.Other.Card;

public class Deck {
    public final Card[] cards = new Card[52];
    public int start = 0;
    public int size = 52;

    public Deck() {
        // Fills all 52 slots: suits 3 down to 0, each with values 0 to 12.
        int counter = 0;
        for (int s = 3; s >= 0; s--) {
            for (int n = 0; n <= 12; n++) {
                cards[counter++] = new Card(s, n);
            }
        }
    }
}
