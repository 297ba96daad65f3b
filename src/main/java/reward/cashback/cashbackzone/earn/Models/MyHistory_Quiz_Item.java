package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

public class MyHistory_Quiz_Item implements Serializable {
}
