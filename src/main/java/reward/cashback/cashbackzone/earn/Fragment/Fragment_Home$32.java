/*
 * Glide request listener that hides the progress bar beside an image once the drawable is ready.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class Fragment_Home$32 implements RequestListener<Drawable> {
    public Fragment_Home$32(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public final ProgressBar progressBar;

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        // A failed load leaves the progress bar showing; false lets Glide run its normal error
        // handling.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        this.progressBar.setVisibility(View.GONE);
        // Returning false means the listener does not consume the result, so Glide still puts the
        // drawable on the target.
        return false;
    }

}
