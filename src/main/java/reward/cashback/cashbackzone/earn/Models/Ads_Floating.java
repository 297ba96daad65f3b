/*
 * Serializable type with no fields or methods; an instance carries no data.
 */
package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

public class Ads_Floating implements Serializable {
}
