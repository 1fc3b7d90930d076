/*
 * Base dialog fragment that times how long its view has focus and reports screen-view analytics.
 * onRegainedFocus records a start time. onLostFocus, which onDestroyView also calls, runs the
 * onViewLostFocus hook once and clears that time. getBaseEventDataMap turns the start time into a
 * bucket of seconds, and subclasses pass its map to sendTrackScreenAnalytics. The LoadDataView
 * methods throw until a subclass overrides them.
 */
package com.garvonor.baseviews.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.garvonor.baseviews.di.HasComponent;
import com.garvonor.baseviews.exception.MethodNotImplementedInChildClassException;
import com.garvonor.baseviews.interfaces.LoadDataView;
import com.garvonor.baseviews.interfaces.ViewFocusStatusChanged;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.domain.common.analyticsEvents.Event;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class BaseDialogFragment extends DialogFragment implements LoadDataView, ViewFocusStatusChanged {

    /**
     * Set by the members injector, and must be in place before sendTrackScreenAnalytics runs.
     */
    @Inject
    @Named("analytics")
    protected Analytics analytics;

    /**
     * Wall-clock milliseconds at which focus was regained; 0 means no focus period is open.
     */
    protected long startFocusTimeOnFragment = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        // Closes any open focus period before the view is torn down, so the hook fires at most
        // once for each period.
        onLostFocus();
        super.onDestroyView();
    }

    protected View inflateView(LayoutInflater inflater, ViewGroup container, int layoutResID) {
        return inflater.inflate(layoutResID, container, false);
    }


    public void sendTrackScreenAnalytics(String screenName, HashMap<String, Event.EventData> eventMap) {
        analytics.reportEvent(new Event(screenName, eventMap, Event.EventType.SCREEN_VIEW));
    }


    @Override
    public void onRegainedFocus() {
        startFocusTimeOnFragment = System.currentTimeMillis();
    }

    @Override
    public void onLostFocus() {
        // Only the first call after onRegainedFocus runs the hook; resetting to 0 makes any
        // repeated call do nothing.
        if (startFocusTimeOnFragment != 0) {
            onViewLostFocus();
            startFocusTimeOnFragment = 0;
        }
    }


    protected void onViewLostFocus() {
    }


    public HashMap<String, Event.EventData> getBaseEventDataMap() {
        HashMap<String, Event.EventData> eventDataMap = new HashMap<>();
        // Location reads as "type - name"; when both arguments are missing it is just " - ".
        eventDataMap.put("location_type", new Event.EventData(getContextType() + " - " + getContextName()));
        eventDataMap.put("time_spent_on_view", new Event.EventData(getTimeOnViewFormattedStr()));

        return eventDataMap;
    }

    /**
     * Needs an arguments Bundle on the fragment; a missing key gives an empty string.
     */
    public String getContextName() {
        return this.getArguments().getString("ARGS_CONTEXT_NAME", "");
    }

    public String getContextType() {
        return this.getArguments().getString("ARGS_CONTEXT_TYPE", "");
    }

    public String getTimeOnViewFormattedStr() {
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - startFocusTimeOnFragment;
        long timeSpentOnViewGroupIndex = TimeUnit.MILLISECONDS.toSeconds(diff);
        // Puts the seconds into 5-second ranges: 12 s gives 12/5=2 and 17/5=3, so "2-3"; anything
        // from 0 to 4 s gives "0-1".
        String timeSpentOnViewStr = (timeSpentOnViewGroupIndex / 5) + "-" + (timeSpentOnViewGroupIndex + 5) / 5;

        return timeSpentOnViewStr;
    }


    protected  void showToastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The host activity must implement HasComponent, or the cast throws ClassCastException; the
     * cast also throws if the component is not of componentType.
     */
    protected  <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }


    /**
     * By default each of these methods throws; a subclass that uses the loading, retry or error
     * calls must override every one it uses.
     */
    @Override
    public void showLoading() {
        throw new MethodNotImplementedInChildClassException();
    }

    @Override
    public void hideLoading() {
        throw new MethodNotImplementedInChildClassException();
    }

    @Override
    public void showRetry() {
        throw new MethodNotImplementedInChildClassException();
    }

    @Override
    public void hideRetry() {
        throw new MethodNotImplementedInChildClassException();
    }

    @Override
    public void showError(String message) {
        throw new MethodNotImplementedInChildClassException();
    }

    @Override
    public Context context() {
        throw new MethodNotImplementedInChildClassException();
    }
}
