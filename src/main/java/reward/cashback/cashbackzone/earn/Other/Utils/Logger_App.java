/*
 * Declares an empty public class with no fields or methods.
 */
package reward.cashback.cashbackzone.earn.Other.Utils;

public class Logger_App {
}
