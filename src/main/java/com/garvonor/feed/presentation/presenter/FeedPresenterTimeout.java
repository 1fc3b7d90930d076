/*
 * Runs the timeout page feed on top of the default presenter. create registers this presenter as
 * the adapter's lost-focus listener. Each time an item loses focus, its id and focus time are sent
 * through the send-reads use case. destroy detaches the listener before the base teardown. The
 * layout hooks show a middle stroke with 16dp side padding on tablets or a side stroke on phones,
 * pad the list 84dp per side in landscape only, and add the injected decoration only on tablets.
 */
package com.garvonor.feed.presentation.presenter;

import android.content.res.Configuration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.baseviews.helpers.DeviceConfigHelper;
import com.garvonor.baseviews.helpers.SizesHelper;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feed.R;
import com.garvonor.feed.data.entity.ItemsReadData;
import com.garvonor.feed.presentation.view.interfaces.FeedItemLostFocusListener;

import javax.inject.Inject;
import javax.inject.Named;

@PerFragment
public class FeedPresenterTimeout extends FeedPresenterDefault implements FeedItemLostFocusListener {

    /**
     * Supplied through the constructor and used only to build a fresh DefaultSubscriber for each
     * read event.
     */
    private final String devLevel3;
    private final CrashReport crashReport3;

    @Inject
    @Named("sendReadsCount")
    UseCase<ItemsReadData, Void> sendReadsUseCase;

    @Inject
    @Named("itemDecoration")
    RecyclerView.ItemDecoration itemDecoration2;

    @Inject
    public FeedPresenterTimeout(@Named("devLevel") String devLevel, CrashReport crashReport) {
        this.devLevel3 = devLevel;
        this.crashReport3 = crashReport;
    }

    @Override
    public void create() {
        // The base create runs first, and the adapter's listener is set after it.
        super.create();
        feedAdapter.setFeedItemLostFocusListener(this);
    }

    @Override
    public void onFeedItemLostFocus(String id, long timeOnFocus) {
        // Each lost-focus event starts its own use-case execution with a new subscriber; the Void
        // result carries no data back.
        sendReadsUseCase.execute(new DefaultSubscriber(devLevel3, crashReport3), new ItemsReadData(id, timeOnFocus));

    }

    @Override
    public boolean shouldChangeFocusStateFromFragmentCallback() {
        return true;
    }

    @Override
    public boolean shouldChangeSpanCountWhenOrientationChanged() {
        return false;
    }

    @Override
    public void destroy() {
        // The listener is cleared before the base teardown, so the adapter no longer refers to
        // this presenter afterwards.
        feedAdapter.setFeedItemLostFocusListener(null);
        super.destroy();

    }

    @Override
    public void setFeedPaddingAndTimeStroke(View rootView) {
        if (DeviceConfigHelper.isFromTablet()) {
            rootView.findViewById(R.id.timeout_middle_stroke).setVisibility(View.VISIBLE);
            rootView.setPadding(SizesHelper.convertDpToPixels(rootView.getContext(), 16), 0, SizesHelper.convertDpToPixels(rootView.getContext(), 16), 0);
        } else {
            rootView.findViewById(R.id.timeout_side_stroke).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeTimeStroke(View rootView) {
        // Hides both strokes whatever the device type, undoing either branch of
        // setFeedPaddingAndTimeStroke.
        rootView.findViewById(R.id.timeout_middle_stroke).setVisibility(View.GONE);
        rootView.findViewById(R.id.timeout_side_stroke).setVisibility(View.GONE);
    }

    @Override
    public void setFeedRecyclerViewPaddingByOrientation(int currentOrientation, RecyclerView feedRecyclerView) {
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            feedRecyclerView.setPadding(SizesHelper.convertDpToPixels(feedRecyclerView.getContext(), 84), 0, SizesHelper.convertDpToPixels(feedRecyclerView.getContext(), 84), 0);
        }
        else {
            // Outside landscape, all four sides are reset to zero, which clears the 84dp left by a
            // previous landscape layout.
            feedRecyclerView.setPadding(0,0,0,0);
        }

    }

    @Override
    public void addItemDecorationIfNeeded(RecyclerView recyclerView) {
        if (DeviceConfigHelper.isFromTablet()) {
            recyclerView.addItemDecoration(itemDecoration2);
        }
    }

    @Override
    public boolean shouldLoadRecommendationsInFeed() {
        return false;
    }

    @Override
    public String getScrollDepthCategoryName() {
        return "Timeout page";
    }
}
