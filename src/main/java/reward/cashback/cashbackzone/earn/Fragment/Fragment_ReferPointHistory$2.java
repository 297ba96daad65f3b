/*
 * Click handler for the animated mini ad. On a tap it opens the screen described by the held
 * response's mini ad, passing that ad's screen number, title, url, id, task id and image to
 * Utils_Common.openScreen. Each value is read through the getters when the tap happens.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import android.view.View;

import reward.cashback.cashbackzone.earn.Models.Model_PointHistory;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

class Fragment_ReferPointHistory$2 implements View.OnClickListener {
   public final Fragment_ReferPointHistory fragment;
   public final Model_PointHistory history;

   public Fragment_ReferPointHistory$2(final Fragment_ReferPointHistory fragment, final Model_PointHistory history) {
      this.fragment = fragment;
      this.history = history;
   }

   @Override
   public void onClick(View view) {
      Utils_Common.openScreen(this.fragment.getActivity(), this.history.getMiniAds().getScreenNo(), this.history.getMiniAds().getTitle(), this.history.getMiniAds().getUrl(), this.history.getMiniAds().getId(), this.history.getMiniAds().getTaskId(), this.history.getMiniAds().getImage());
   }
}
