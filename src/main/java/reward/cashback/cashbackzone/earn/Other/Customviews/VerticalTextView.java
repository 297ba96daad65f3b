/*
 * Draws a TextView's text turned a quarter turn counterclockwise. onMeasure lets TextView measure
 * normally, then swaps the measured width and height and stores them. onDraw uses those stored
 * sizes to place the rotated canvas, so it relies on onMeasure having run first.
 */
package reward.cashback.cashbackzone.earn.Other.Customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class VerticalTextView extends TextView {
    public final Rect textBounds = new Rect();
    public int textHeight;
    public int textWidth;

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.save();
        // Moves the origin to the bottom-right corner, so after rotating the text runs upward from
        // the bottom.
        canvas.translate(textWidth, textHeight);
        canvas.rotate(-90.0f);
        Paint textPaint = getPaint();
        textPaint.setColor(getTextColors().getDefaultColor());
        String text = super.getText().toString();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // After rotation, y runs toward the screen's right, so this negative offset centers the
        // text across the width. For example, width 60 and text height 20 give (20 - 60) / 2 =
        // -20.
        canvas.drawText(text, getCompoundPaddingLeft(), (textBounds.height() - textWidth) / 2, textPaint);
        canvas.restore();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Swapped on purpose: the stored "height" is the unrotated width, and setMeasuredDimension
        // reports the two sides exchanged.
        textHeight = getMeasuredWidth();
        textWidth = getMeasuredHeight();
        setMeasuredDimension(textWidth, textHeight);
    }
}
