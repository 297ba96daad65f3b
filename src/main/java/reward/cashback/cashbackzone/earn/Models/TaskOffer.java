/*
 * An empty serializable type with no fields and no behaviour.
 */
package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

public class TaskOffer implements Serializable {
}
