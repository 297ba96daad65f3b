package reward.cashback.cashbackzone.earn.Other.Card;

/**
 * One playing card of a Deck: suit 0 to 3 and value 0 to 12, which the game compares.
 */
public class Card {
    private static final String[] RANKS = {"A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};
    private static final String[] SUITS = {"\u2663", "\u2666", "\u2665", "\u2660"};

    public final int suit;
    public final int value;

    public Card(int suit, int value) {
        this.suit = suit;
        this.value = value;
    }

    @Override
    public String toString() {
        return RANKS[value] + SUITS[suit];
    }
}
