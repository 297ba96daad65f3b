/*
 * Serializable type with no fields or methods; it holds no data.
 */
package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

public class ExitDialog implements Serializable {
}
