/*
 * ScrollView whose interception of touch events can be turned off at runtime through a public
 * flag.
 */
package reward.cashback.cashbackzone.earn.Other.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class Custom_ScrollView extends ScrollView {
    public boolean scrollEnabled = true;

    public Custom_ScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, returning false stops the scroll view from taking over touches from its
        // children.
        if (scrollEnabled) return super.onInterceptTouchEvent(ev);
        return false;
    }
}
