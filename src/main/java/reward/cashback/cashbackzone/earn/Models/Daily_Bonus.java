package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

public class Daily_Bonus implements Serializable {
}
