package reward.cashback.cashbackzone.earn.Models;

import org.parceler.Parcel;

import java.io.Serializable;

// Where a home section or item leads: the screen number of the app's screen table.
@Parcel
public class Action_HomeData implements Serializable {
    private String redirecttypeid;

    public String getRedirecttypeid() {
        return redirecttypeid;
    }
}
