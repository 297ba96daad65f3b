package reward.cashback.cashbackzone.earn.Models;

import java.io.Serializable;

public class Dialog_Home implements Serializable {
}
