/*
 * Glide request listener for the mini ad image. When the drawable is ready, it hides the loading
 * spinner and shows the image view.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class Fragment_ReferPointHistory$4 implements RequestListener<Drawable> {
   public final ProgressBar progressBar;
   public final ImageView imageView;

   public Fragment_ReferPointHistory$4(final ProgressBar progressBar, final ImageView imageView) {
      this.progressBar = progressBar;
      this.imageView = imageView;
   }

   @Override
   public boolean onLoadFailed(@Nullable final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
      // Returning false lets Glide go on with its own failure handling, and the spinner and image
      // view keep the visibility they had.
      return false;
   }

   @Override
   public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
      this.progressBar.setVisibility(View.GONE);
      this.imageView.setVisibility(View.VISIBLE);
      // Returning false lets Glide still put the drawable into the image view; returning true
      // would stop it from doing so.
      return false;
   }
}
