/*
 * Text view that replaces each "[img src=NAME/]" token in any text it is given with an image span
 * showing the drawable resource of that name from the app's own package. setText wraps the text in
 * a new Spannable and lets applyImageSpans scan it with a regular expression and attach the spans.
 * It then passes the text on as SPANNABLE, whatever buffer type the caller asked for.
 */
package com.garvonor.feed.presentation.view.customViews;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextViewWithImages extends TextView {

    public TextViewWithImages(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TextViewWithImages(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewWithImages(Context context) {
        super(context);
    }

    private static final Spannable.Factory spannableFactory = Spannable.Factory.getInstance();

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(buildImageSpannable(getContext(), text), BufferType.SPANNABLE);
    }

    private static boolean applyImageSpans(Context context, Spannable spannable) {
        boolean ret = false;
        // The \Q...\E parts match the brackets, "img src=" and "/" literally, and the group
        // captures one or more letters, digits or underscores. For example, "[img src=ic_goal/]"
        // captures ic_goal, and the span covers all 18 characters of the token.
        Matcher matcher = Pattern.compile("\\Q[img src=\\E([a-zA-Z0-9_]+?)\\Q/]\\E").matcher(spannable);
        while (matcher.find()) {
            boolean canBeAdded = true;
            // An image span lying wholly inside this token is removed so it can be replaced. A
            // span reaching past either end of the token stops the check and blocks a new span for
            // this token.
            for (ImageSpan existingSpan : spannable.getSpans(matcher.start(), matcher.end(), ImageSpan.class)) {
                if (spannable.getSpanStart(existingSpan) >= matcher.start()
                        && spannable.getSpanEnd(existingSpan) <= matcher.end()) {
                    spannable.removeSpan(existingSpan);
                    canBeAdded = true;
                } else {
                    canBeAdded = false;
                    break;
                }
            }
            CharSequence subSequence = spannable.subSequence(matcher.start(1), matcher.end(1));
            String resName = subSequence.toString().trim();
            // Resolves the captured name to a drawable id in this app's package.
            int id = context.getResources().getIdentifier(resName,
                    "drawable", context.getPackageName());
            if (canBeAdded) {
                spannable.setSpan(new ImageSpan(context, id), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ret = true;
            }
        }
        // True when at least one span was added; buildImageSpannable does not use the result.
        return ret;
    }

    private static Spannable buildImageSpannable(Context context, CharSequence charSequence) {
        final Spannable spannable = spannableFactory.newSpannable(charSequence);
        applyImageSpans(context, spannable);
        return spannable;
    }
}
