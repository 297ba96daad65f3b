/*
 * Close button handler for the mini ad. It sets the whole mini ad container to GONE and leaves the
 * views in place.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import android.view.View;
import android.widget.RelativeLayout;

class Fragment_ReferPointHistory$5 implements View.OnClickListener {
   public final RelativeLayout imageContainer;

   public Fragment_ReferPointHistory$5(final RelativeLayout imageContainer) {
      this.imageContainer = imageContainer;
   }

   @Override
   public void onClick(View view) {
      this.imageContainer.setVisibility(View.GONE);
   }
}
