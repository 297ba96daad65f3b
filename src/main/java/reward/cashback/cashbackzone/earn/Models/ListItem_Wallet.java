package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

public class ListItem_Wallet implements Serializable {
}
