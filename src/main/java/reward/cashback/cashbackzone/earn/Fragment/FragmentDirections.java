package reward.cashback.cashbackzone.earn.Fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import reward.cashback.cashbackzone.earn.R;

/**
 * Fragment_Home's action to the details of one home item (MainActivity's nav graph).
 */
public class FragmentDirections {

    public static ActionHomeFragmentToOneDetails actionHomeFragmentToOneDetails(Parcelable data, Parcelable action) {
        return new ActionHomeFragmentToOneDetails(data, action);
    }

    // Arguments: "data" and "action" (Parcels-wrapped item and its action), "from" (the screen it was opened from).
    public static class ActionHomeFragmentToOneDetails implements NavDirections {
        private final Bundle arguments = new Bundle();

        ActionHomeFragmentToOneDetails(Parcelable data, Parcelable action) {
            arguments.putParcelable("data", data);
            arguments.putParcelable("action", action);
        }

        public ActionHomeFragmentToOneDetails setFrom(String from) {
            arguments.putString("from", from);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_homeFragment_to_oneDetails;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }
}
