/*
 * Draws outlined text by rendering it twice per frame. The first pass strokes the text in the
 * outline color with no shadow. The second pass fills it in fillColor with the configured shadow.
 * Outline and shadow values are read once from XML in the constructor, and fillColor follows
 * setTextColor. Measuring runs with the same stroke settings as the outline pass.
 */
package reward.cashback.cashbackzone.earn.Other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import reward.cashback.cashbackzone.earn.R;

public class TextViewOutline extends AppCompatTextView {
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor;
    public int fillColor;
    public int outlineColor;
    public int outlineSize;

    public TextViewOutline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(attrs);

    }

    private void setAttributes(AttributeSet attrs) {
        // With no attributes the outline has size 0 and color 0, which is fully transparent, and
        // the fill keeps whatever color the superclass parsed.
        this.outlineSize = 0;
        this.outlineColor = 0;
        this.fillColor = getCurrentTextColor();
        if (attrs != null) {
            TypedArray a = this.getContext()
                    .obtainStyledAttributes(attrs, R.styleable.platformAttrIds);

            if (a.hasValue(R.styleable.platformAttrIds_textViewStrokeSize)) {
                // getDimension returns pixels as a float and the int cast truncates, so 2.6px
                // becomes 2.
                outlineSize = (int) a.getDimension(R.styleable.platformAttrIds_textViewStrokeSize,
                        0);
            }
            if (a.hasValue(R.styleable.platformAttrIds_textViewStrokeColor)) {
                outlineColor = a.getColor(R.styleable.platformAttrIds_textViewStrokeColor, 0);
            }

            // All four shadow values are read once any one is present, and absent ones fall back
            // to 0; setting only a color gives radius 0 at offset 0,0.
            if (a.hasValue(R.styleable.platformAttrIds_textViewShadowRadius) ||
                    a.hasValue(R.styleable.platformAttrIds_textViewShadowDx) ||
                    a.hasValue(R.styleable.platformAttrIds_textViewShadowDy) ||
                    a.hasValue(R.styleable.platformAttrIds_textViewShadowColor)) {
                this.shadowRadius =
                        a.getFloat(R.styleable.platformAttrIds_textViewShadowRadius, 0);
                this.shadowDx = a.getFloat(R.styleable.platformAttrIds_textViewShadowDx, 0);
                this.shadowDy = a.getFloat(R.styleable.platformAttrIds_textViewShadowDy, 0);
                this.shadowColor = a.getColor(R.styleable.platformAttrIds_textViewShadowColor, 0);
            }
            a.recycle();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Paint textPaint = getPaint();
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeWidth(outlineSize);
        // This calls super.setTextColor because the override would copy outlineColor into
        // fillColor, and the fill pass would then lose its color.
        super.setTextColor(outlineColor);
        super.setShadowLayer(0, 0, 0, 0);
        super.onDraw(canvas);

        textPaint = getPaint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(0);
        super.setTextColor(fillColor);
        super.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint textPaint = getPaint();
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeWidth(this.outlineSize);
        super.setTextColor(outlineColor);
        super.setShadowLayer(0, 0, 0, 0);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        this.fillColor = color;
    }

    public void setOutlineColor(int color) {
        this.outlineColor = color;
    }

    /**
     * The width is in pixels and is used as the stroke width in both onDraw and onMeasure.
     */
    public void setOutlineSize(int width) {
        this.outlineSize = width;

    }
}
