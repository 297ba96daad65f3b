package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

public class AllHistory_LuckyNumber_Item implements Serializable {
}
