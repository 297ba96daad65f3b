/*
 * Serializable type with no fields or methods; instances carry no data.
 */
package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

public class DataItem_PlayGameResult implements Serializable {
}
