/*
 * Expands the bottom bar one second after a RecyclerView scroll goes idle, and cancels that
 * pending expansion when the user starts dragging again. onScrollStateChange routes each state
 * change: idle posts a delayed runnable through onUserStopScrolling, and dragging removes it
 * through stopProcess. The handler and runnable are static fields shared by all callers, so
 * stopProcess can only remove the runnable from the latest onUserStopScrolling call.
 */
package com.garvonor.baseviews.helpers;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.garvonor.baseviews.interfaces.CoordinatorViewListener;

public class CoordinatorViewHelper {
    /**
     * Delay in milliseconds between the scroll going idle and the bar expanding.
     */
    public static final long SHOW_BOTTOM_BAR_ONE_SECOND_DELAY = 1000;
    private static Runnable scrollStopRunnable;
    private static Handler handler;

    /**
     * A null listener makes this a no-op. States other than idle and dragging, such as settling,
     * leave any pending expansion in place.
     */
    public static void onScrollStateChange(CoordinatorViewListener listener, int newState) {
        if (listener != null) {
            if (isIdleState(newState)) {
                CoordinatorViewHelper.onUserStopScrolling(listener);
            } else if (isDraggingState(newState)) {
                CoordinatorViewHelper.stopProcess();
            }
        }
    }

    private static boolean isDraggingState(int newState) {
        return newState == RecyclerView.SCROLL_STATE_DRAGGING;
    }

    private static boolean isIdleState(int newState) {
        return newState == RecyclerView.SCROLL_STATE_IDLE;
    }

    public static void onUserStopScrolling(CoordinatorViewListener listener) {

        // new Handler() binds to the calling thread's Looper, so this must run on a looper thread
        // such as the main thread, where scroll callbacks arrive.
        handler = new Handler();

        scrollStopRunnable = createBottomBarExpandRunnable(listener);

        // Expands the bottom bar after the delay unless stopProcess() cancels it first
        handler.postDelayed(scrollStopRunnable, SHOW_BOTTOM_BAR_ONE_SECOND_DELAY);

    }

    /**
     * Does nothing before the first onUserStopScrolling call, because both fields are still null.
     */
    public static void stopProcess() {
        if (handler != null && scrollStopRunnable != null) {
            handler.removeCallbacks(scrollStopRunnable);
        }
    }

    @NonNull
    private static Runnable createBottomBarExpandRunnable(final CoordinatorViewListener listener) {
        return new Runnable() {
            @Override
            public void run() {
                listener.setBottomBarLayoutExpended(true);
            }
        };
    }
}
