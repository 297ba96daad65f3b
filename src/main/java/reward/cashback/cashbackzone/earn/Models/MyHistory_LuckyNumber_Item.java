package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

public class MyHistory_LuckyNumber_Item implements Serializable {
}
