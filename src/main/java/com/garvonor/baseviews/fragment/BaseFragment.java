/*
 * Abstract base fragment that times how long its view has focus and reports screen-view analytics.
 * onRegainedFocus records a start time. onLostFocus, which onDestroyView also calls, runs the
 * onViewLostFocus hook once and clears that time. getBaseEventDataMap adds the elapsed whole
 * seconds and the location to the map passed to sendTrackScreenAnalytics. sendReachToBottom is an
 * empty hook. The LoadDataView methods throw until a subclass overrides them.
 */
package com.garvonor.baseviews.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

public abstract class BaseFragment extends Fragment implements LoadDataView, ViewFocusStatusChanged {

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
        // Ends any open focus period before the view goes away, so onViewLostFocus fires at most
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
        // Only the first call after onRegainedFocus runs the hook; resetting to 0 makes later
        // calls do nothing.
        if (startFocusTimeOnFragment != 0) {
            onViewLostFocus();
            startFocusTimeOnFragment = 0;
        }
    }

    protected void onViewLostFocus() {
    }



    public void sendReachToBottom() {
    }

    public HashMap<String, Event.EventData> getBaseEventDataMap() {
        HashMap<String, Event.EventData> eventDataMap = new HashMap<>();
        // Unlike the dialog variant, the time entry here holds whole seconds as an int and not a
        // range string.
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

    public int getTimeOnViewFormattedStr() {
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - startFocusTimeOnFragment;
        // Truncates to whole seconds and narrows to int, so 12,400 ms gives 12.
        return (int) TimeUnit.MILLISECONDS.toSeconds(diff);
    }

    protected  void showToastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The host activity must implement HasComponent, or a ClassCastException follows; the result
     * must also be of componentType.
     */
    protected  <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }


    /**
     * By default each throws; a subclass that uses these calls must override them.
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
        throw new MethodNotImplementedInChildClassException();    }
}
