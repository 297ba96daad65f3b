package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

public class ListItem_HomeData implements Serializable {
}
