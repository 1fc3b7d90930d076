/*
 * Installs a touch listener that maps each touch point to a character offset through the text
 * layout. It claims a gesture only when the gesture starts on a ClickableSpan, and fires that span
 * when the finger lifts over the same span. The pressed span is kept per listener and flagged on
 * LinkSpan, so it draws highlighted until the gesture ends or is cancelled.
 */
package com.garvonor.domain.twitter;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Lets the links of a TextView take taps while a tap elsewhere on the text goes on to the views
 * around it (the tweet card opens the tweet).
 */
public final class SpanClickHandler {

    private SpanClickHandler() {
    }

    /**
     * Replaces any touch listener already set on the view.
     */
    public static void enableClicksOnSpans(TextView textView) {
        textView.setOnTouchListener(new View.OnTouchListener() {
            // The span pressed since ACTION_DOWN, or null. Each call creates a new listener, so
            // each TextView keeps its own pressed span.
            private ClickableSpan pressedSpan;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                TextView textView = (TextView) view;
                ClickableSpan span = spanAt(textView, event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (span == null) {
                            // Returning false lets the view's own touch handling and the views
                            // around it take the whole gesture.
                            return false;
                        }
                        setPressed(textView, span);
                        // Consuming the down keeps the following moves and the up coming to this
                        // listener.
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (pressedSpan == null) {
                            return false;
                        }
                        // Lifting over a different span or over plain text skips the click, but
                        // still clears the pressed state and consumes the up.
                        if (span == pressedSpan) {
                            span.onClick(textView);
                        }
                        setPressed(textView, null);
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        // Clears the highlight when the gesture is taken away, for example by a
                        // scrolling parent.
                        setPressed(textView, null);
                        return false;
                    default:
                        // Moves are consumed only while a span is pressed. Sliding off the span
                        // does not release it before the up.
                        return pressedSpan != null;
                }
            }

            private void setPressed(TextView textView, ClickableSpan span) {
                // Only LinkSpan has a pressed flag. Other ClickableSpans are tracked but not
                // highlighted.
                if (pressedSpan instanceof TweetTextLinkifier.LinkSpan) {
                    ((TweetTextLinkifier.LinkSpan) pressedSpan).pressed = false;
                }
                pressedSpan = span;
                if (span instanceof TweetTextLinkifier.LinkSpan) {
                    ((TweetTextLinkifier.LinkSpan) span).pressed = true;
                }
                // invalidate triggers a redraw, where updateDrawState applies the new background.
                textView.invalidate();
            }
        });
    }

    private static ClickableSpan spanAt(TextView textView, MotionEvent event) {
        Layout layout = textView.getLayout();
        // No span is reported before the first layout pass or when the text carries no spans.
        if (!(textView.getText() instanceof Spanned) || layout == null) {
            return null;
        }
        // Converts view coordinates into layout coordinates by removing the padding and adding the
        // scroll.
        int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        int line = layout.getLineForVertical(y);
        // Gives the nearest offset on that line, so a touch past a line's end can map to its last
        // chars.
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) textView.getText()).getSpans(offset, offset, ClickableSpan.class);
        // Where spans overlap, the first one returned is used.
        return spans.length == 0 ? null : spans[0];
    }
}
