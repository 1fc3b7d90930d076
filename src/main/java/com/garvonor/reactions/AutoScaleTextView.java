/*
 * Shrinks the text so its single-line width fits inside the view's padding, never going below a
 * minimum size. Whenever the text changes, or the width changes, fitTextToWidth runs a binary
 * search between currentTextSize and minTextSize. It measures with a copy of the view's paint and
 * applies the lower bound of the search.
 */
package com.garvonor.reactions;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class AutoScaleTextView extends TextView {

    private float minTextSize;
    private Paint paint = new Paint();
    /**
     * Upper bound of the search, taken from the styled text size once in the constructor.
     */
    private float currentTextSize;

    public AutoScaleTextView(Context context) {
        this(context, null);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.autoScaleTextViewStyle);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.AutoScaleTextView, style, 0);
        // getDimension returns pixels, and the default of 10 applies when the attribute is absent.
        minTextSize = attributes.getDimension(R.styleable.AutoScaleTextView_minTextSize, 10);
        attributes.recycle();
        this.currentTextSize = getTextSize();
    }

    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
    }

    private void fitTextToWidth(String text, int viewWidth) {
        if (viewWidth <= 0 || text == null || text.length() == 0) {
            return;
        }
        int targetWidth = viewWidth - getPaddingLeft() - getPaddingRight();
        // Measuring on a separate Paint keeps the trial sizes off the view's own paint until the
        // final size is chosen.
        paint.set(this.getPaint());

        float upperTextSize = this.currentTextSize;
        float lowerTextSize = minTextSize;
        // Example: searching from 40 down to 10, the gap halves each pass (30, 15, 7.5, 3.75,
        // 1.875, 0.94, 0.47), so it takes six measurements. lowerTextSize is always either
        // minTextSize or a size whose measured width was below targetWidth.
        while (upperTextSize - lowerTextSize > 0.5f) {
            float midTextSize = (upperTextSize + lowerTextSize) / 2;
            paint.setTextSize(midTextSize);
            if (paint.measureText(text) >= targetWidth)

                upperTextSize = midTextSize; //decrease text size
            else
                lowerTextSize = midTextSize; //increase text size
        }

        // The size is set in pixels because getTextSize and getDimension both return pixels.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, lowerTextSize);
    }

    @Override
    protected void onTextChanged(final CharSequence text,
                                 final int start, final int before, final int after) {
        fitTextToWidth(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw) {
            fitTextToWidth(getText().toString(), w);
        }
    }

}
