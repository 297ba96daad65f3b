/*
 * Fills a 52-card array in order, suits 3 down to 0, each with values 0 to 12; start and size
 * bound the shuffled range.
 */
package reward.cashback.cashbackzone.earn.Other.Card;

public class Deck {
    public final Card[] cards = new Card[52];
    public int start = 0;
    public int size = 52;

    public Deck() {
        int counter = 0;
        for (int suit = 3; suit >= 0; suit--) {
            for (int value = 0; value <= 12; value++) {
                cards[counter++] = new Card(suit, value);
            }
        }
    }
}
