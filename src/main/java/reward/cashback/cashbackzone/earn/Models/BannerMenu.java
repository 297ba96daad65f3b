/*
 * Serializable type with no fields or methods, so it holds nothing.
 */
package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

public class BannerMenu implements Serializable {
}
