package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

public class AllHistory_Quiz_Item implements Serializable {
}
