package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

public class Item_HomeSlider implements Serializable {
}
