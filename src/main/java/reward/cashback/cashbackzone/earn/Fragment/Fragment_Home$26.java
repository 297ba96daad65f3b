/*
 * Glide request listener that hides a loading spinner once the image is ready.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class Fragment_Home$26 implements RequestListener<Drawable> {
    public final ProgressBar progressBar;

    public Fragment_Home$26(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        // On failure the spinner stays visible; returning false lets Glide apply its usual error
        // handling to the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        this.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide still set the drawable on the target after the spinner is
        // hidden.
        return false;
    }
}
