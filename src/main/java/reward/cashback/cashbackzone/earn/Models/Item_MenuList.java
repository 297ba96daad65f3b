package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

public class Item_MenuList implements Serializable {
}
