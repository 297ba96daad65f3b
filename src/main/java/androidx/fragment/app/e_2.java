package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The app's own inflate shortcut (not AndroidX).
 */
public final class e_2 {

    // Inflates a layout with the context of the given view group.
    public static View d(ViewGroup contextSource, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(contextSource.getContext()).inflate(layout, root, attach);
    }
}
