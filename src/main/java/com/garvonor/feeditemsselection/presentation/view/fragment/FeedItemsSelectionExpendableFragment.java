/*
 * Shows feed items for selection as a list of parent rows, which in expandable mode open into a
 * grid of child items. onAttach builds the injection component, onCreateView sets up the
 * RecyclerView, and onViewCreated attaches the adapter and hands this view to the presenter.
 * Through the view interface, the presenter calls renderData, removeUnselectedLeagues and
 * itemSelectionChanged back on this fragment. Rows are inserted one by one through a main-thread
 * handler, and the shared state is openedPosition, selectedPosition and the parentItems list. This
 * fragment edits that list directly and then notifies the adapter by index, which keeps rows in
 * step only while it is the list the adapter was built with.
 */
package com.garvonor.feeditemsselection.presentation.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.FeedItemsSelectionExpendableFragmentListener;
import com.garvonor.baseviews.interfaces.SingleScreenView;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.utils.LocaleHelper;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.R;
import com.garvonor.feeditemsselection.presentation.di.components.DaggerFeedSelectionFragmentComponent;
import com.garvonor.feeditemsselection.presentation.di.components.FeedSelectionFragmentComponent;
import com.garvonor.feeditemsselection.presentation.di.modules.FeedSelectionFragmentModule;
import com.garvonor.feeditemsselection.presentation.presenter.FeedItemsSelectionExpendableFragmentPresenter;
import com.garvonor.feeditemsselection.presentation.view.adapter.ExpendableRecyclerViewAdapter;
import com.garvonor.feeditemsselection.presentation.view.interfaces.FeedDataListActions;
import com.garvonor.feeditemsselection.presentation.view.interfaces.FeedItemsSelectionFragmentView;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Also acts as the adapter's expand/collapse listener and as the receiver of row selection
 * actions.
 */
public class FeedItemsSelectionExpendableFragment extends BaseFragment implements ExpandableRecyclerAdapter.ExpandCollapseListener, FeedDataListActions, FeedItemsSelectionFragmentView {

    public static final String TAG = "FeedItemsSelectionExpendableFragment";
    /**
     * Argument keys read back from getArguments() in onCreate, onDestroy and updateActionBarTitle.
     */
    public static final String ARGS_KEY_IS_EXPENDABLE = "is_expendable";
    public static final String ARGS_KEY_DATA_SOURCE_TYPE = "data_source_type";
    public static final String ARGS_KEY_SHOULD_ANNOUNCE_ON_ITEM_SELECTED_OR_DESELECTED = "shouldAnnounceOnItemSelectedOrDeselected";
    public static final String ARGS_KEY_REMOVAL_BEHAVIOR = "args_key_removal_behavior";

    public static final String PAGE_TITLE = "PAGE_TITLE";
    public static final String SHOULD_SEND_SCREEN_VIEW_ANALYTICS = "SHOULD_SEND_SCREEN_VIEW_ANALYTICS";

    @Inject
    FeedItemsSelectionExpendableFragmentPresenter presenter;

    @Inject
    ExpendableRecyclerViewAdapter adapter;

    /**
     * Parent rows shown by the adapter, edited only on the main thread by the methods below and by
     * DelayedItemInsertion.
     */
    @Inject
    @Named("parentList")
    ArrayList<FeedSelectionDataViewItem> parentItems;
    private RecyclerView recyclerView;

    private FeedSelectionFragmentComponent component;
    /**
     * Index of the expanded parent, with -1 meaning none is open.
     */
    private int openedPosition;
    /**
     * Position of the last selected or deselected item, kept so that itemSelectionChanged can
     * refresh that cell once the presenter reports back.
     */
    private int selectedPosition;
    private FeedItemsSelectionExpendableFragmentListener listener;

    @Inject
    @Named("persistData")
    UseCase persistUseCase;

    @Inject
    @Named("devLevel")
    String devLevel;

    @Inject
    CrashReport crashReport;

    @Inject
    AppConfig appConfig;

    /**
     * Created in onCreate on the main looper and cleared in onDestroy, so every posted row change
     * runs on the UI thread and none runs after destruction.
     */
    private Handler handler;

    /**
     * pageTitle is a string resource id, and -1 disables the action bar title.
     */
    public static FeedItemsSelectionExpendableFragment newInstance(boolean isExpendable,
                                                                   String removalBehavior,
                                                                   String dataSourceType,
                                                                   boolean shouldAnnounceOnItemSelectedOrDeselected,
                                                                   int pageTitle,
                                                                   boolean shouldSendScreenViewAnalytics) {
        FeedItemsSelectionExpendableFragment fragment = new FeedItemsSelectionExpendableFragment();
        Bundle args = new Bundle();

        args.putBoolean(ARGS_KEY_IS_EXPENDABLE, isExpendable);
        args.putString(ARGS_KEY_DATA_SOURCE_TYPE, dataSourceType);
        args.putString(ARGS_KEY_REMOVAL_BEHAVIOR, removalBehavior);
        args.putBoolean(ARGS_KEY_SHOULD_ANNOUNCE_ON_ITEM_SELECTED_OR_DESELECTED,shouldAnnounceOnItemSelectedOrDeselected);
        args.putBoolean(SHOULD_SEND_SCREEN_VIEW_ANALYTICS, shouldSendScreenViewAnalytics);
        args.putInt(PAGE_TITLE, pageTitle);

        fragment.setArguments(args);


        return fragment;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Refreshes the open parent's grid after a configuration change, using the last recorded
        // openedPosition.
        adapter.onOrientationChange(openedPosition);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        setUpListenerAndInjector(context);
    }


    /**
     * The listener is set only when the host context implements the interface; otherwise it stays
     * null.
     */
    private void setUpListenerAndInjector(final Context context){
        if (context instanceof FeedItemsSelectionExpendableFragmentListener) {
            listener = (FeedItemsSelectionExpendableFragmentListener) context;
        }

        // Injection happens on attach, before onCreate, so every @Inject field is ready for the
        // later lifecycle calls.
        this.initializeInjector(getComponent(ApplicationComponent.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The main-looper handler must exist before renderData or any expand runnable is posted.
        handler = new Handler(Looper.getMainLooper());

        if (shouldSendScreenViewAnalytics()) {
            final boolean isExpendable = getArguments().getBoolean(ARGS_KEY_IS_EXPENDABLE, false);
            // Expandable mode is reported as the teams sub-screen, and the flat mode as leagues.
            final String subScreenType = isExpendable ? "teams" : "leagues";

            final HashMap<String, Event.EventData> analyticsValues = new HashMap<>();
            analyticsValues.put("SCREEN_SETTINGS_SUB_SCREEN", new Event.EventData("SCREEN_SETTINGS_SUB_SCREEN_MANAGE_FEEDS"));
            analyticsValues.put("SCREEN_SETTINGS_SUB_SCREEN_TYPE", new Event.EventData(subScreenType));
            sendTrackScreenAnalytics("settings", analyticsValues);
        }
    }

    private boolean shouldSendScreenViewAnalytics() {
        return getArguments().getBoolean(SHOULD_SEND_SCREEN_VIEW_ANALYTICS, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflateView(inflater, container, R.layout.feed_items_selection_fragment);
        setUpRecyclerView(view);

        updateActionBarTitle();
        return view;
    }

    private void updateActionBarTitle() {
        // Sets the title only when the host can show it and a title id other than -1 was passed.
        if (getActivity() instanceof SingleScreenView && getArguments().getInt(PAGE_TITLE) != -1) {
            ((SingleScreenView) getActivity()).setActionBarTitle(getArguments().getInt(PAGE_TITLE));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        // Pauses the presenter before the base class pause, mirroring onResume, which resumes it
        // after.
        presenter.pause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Empties the list while the adapter is still attached so the removals are notified, then
        // detaches the adapter so the RecyclerView drops its reference.
        removeAllParentItems();
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Persists the selections on destroy only when the screen was created with the announce
        // flag.
        if(getArguments().getBoolean(ARGS_KEY_SHOULD_ANNOUNCE_ON_ITEM_SELECTED_OR_DESELECTED,false)) {
            persistUseCase.execute(new DefaultSubscriber(devLevel, crashReport));
        }

        presenter.destroy();
        // Passing null removes all pending insertions and delayed expands, so none of them touches
        // views after destruction.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }



    @Override
    public void onDetach() {
        super.onDetach();
        // The adapter is no longer usable after detach; any later call that reaches it fails.
        adapter = null;
    }

    /**
     * Builds the fragment-scoped component from the application component and a module given this
     * fragment, then fills the injected fields.
     */
    public void initializeInjector(final ApplicationComponent appComp) {
        component = DaggerFeedSelectionFragmentComponent.builder()
                .applicationComponent(appComp)
                .feedSelectionFragmentModule(new FeedSelectionFragmentModule(this))
                .build();
        component.inject(this);
    }

    private void setUpRecyclerView(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.erv_feed_items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Slow adds (1000 ms) and quick removes (200 ms) for the leagues list; moveToTeamsScreen
        // switches to 300 and 0.
        setItemAnimDurations(1000, 200);
    }

    private void setItemAnimDurations(int insert, int delete) {
        recyclerView.getItemAnimator().setAddDuration(insert);
        recyclerView.getItemAnimator().setRemoveDuration(delete);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // The adapter must be attached, with no parent open, before the presenter is created,
        // because the presenter may render data right away.
        setUpAdapter();
        presenter.setView(this);
        presenter.create();
        super.onViewCreated(view, savedInstanceState);
    }

    private void setUpAdapter() {
        adapter.setExpandCollapseListener(this);
        // Starts with no parent open, which also resets the adapter's copy.
        resetOpenedPosition();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void listViewItemSelected(FeedSelectionDataViewItem dataViewItem, int position) {
        // Records the index before telling the presenter, so a later itemSelectionChanged
        // refreshes this position.
        selectedPosition = position;
        presenter.addItem(dataViewItem);
    }

    @Override
    public void listViewItemDeselected(FeedSelectionDataViewItem dataViewItem, int position) {
        selectedPosition = position;
        presenter.userRemovedItem(dataViewItem);
        // Deselecting a league also drops the cached team grid under it.
        removeLeagueTeams(dataViewItem);
    }
    /**
     * Only league items own a team grid; other item types are left alone.
     */
    private void removeLeagueTeams(FeedDataItemEntity dataViewItem) {
        if (dataViewItem.getType() == FeedDataEnum.LEAGUE) {
        // removing teams adapter for removed item if it is league
            adapter.removeTeamsAdapterForId(dataViewItem.getId());
        }


    }

    public UserSelectionsDataStore getUserSelectionsDataStore() { return component.userSelectionsDataStore(); }

    public void moveToTeamsScreen() {
        // Instant removal lets unselected leagues disappear at once when switching to teams.
        setItemAnimDurations(300, 0);
        presenter.moveToTeamsScreen();
    }

    public void moveBackToLeaguesScreen() {
        // Returns to the flat leagues list: no parent open, original animation timings, every
        // parent collapsed and every row removed, then the presenter reloads.
        resetOpenedPosition();
        setItemAnimDurations(1000, 200);
        adapter.collapseAllParents();
        removeAllParentItems();
        presenter.create();
    }

    private void resetOpenedPosition() {
        openedPosition = -1;
        adapter.setOpenedItemPosition(openedPosition);
    }

    private void removeAllParentItems() {
        // Walks from the end so each removal leaves the lower indices unchanged, and each index is
        // notified right after it is removed.
        for (int i = parentItems.size() - 1; i >= 0; i--) {
            parentItems.remove(i);
            adapter.notifyParentItemRemoved(i);
        }
    }

    @Override
    public void renderData(List<FeedSelectionDataViewItem> items, boolean isExpendable) {
        // Sets the mode before any rows are inserted, so each inserted row binds with the right
        // flag.
        adapter.setAllowExpendedItems(isExpendable);

        if (isExpendable) {
            // The expand runs at 300 ms, while the first row arrives at 20 ms, so parent 0 already
            // exists when it is expanded.
            scrollToTopAndExpand();
        }

        addItemsWithDelay(items);
    }

    /**
     * Staggers the insertions for an animated fill: item 0 at 20 ms, item 1 at 40 ms, item 4 at
     * 100 ms. Each item is added at its own index, which stays valid because the runnables run in
     * order and the list is expected to start empty.
     */
    private void addItemsWithDelay(final List<FeedSelectionDataViewItem> items) {
        int delay = 0;
        for (int i = 0; i < items.size(); i++) {
            delay += 20;
            DelayedItemInsertion delayItemInsertion = new DelayedItemInsertion(i, items.get(i));
            handler.postDelayed(delayItemInsertion, delay);
        }
    }

    @Override
    public void removeUnselectedLeagues(ArrayList<FeedDataItemEntity> unselectedLeagues,
                                        ArrayList<Integer> positions) {
        // Tells the host to switch to team selection, then removes the unselected rows, rebinds
        // the rest as expandable, and opens the first parent.
        listener.switchToSelectTeams();
        removeParentItemsAt(positions);
        notifyAllItemsChanged();
        scrollToTopAndExpand();
    }

    private void scrollToTopAndExpand() {
        // The 300 ms delay lets pending removals and insertions settle before scrolling and
        // expanding row 0, and the new opened index is then passed to the adapter.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
                openedPosition = 0;
                adapter.expandParent(openedPosition);
                adapter.setOpenedItemPosition(openedPosition);
                // Refreshes row 0 if it is off screen, so it binds as opened when scrolled back.
                notifyIfNotVisible(openedPosition);
            }
        }, 300);
    }

    private void notifyAllItemsChanged() {
        // Posted at 0 ms so it runs after the removals already on the queue; it allows expansion
        // and then rebinds every remaining parent row.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.setAllowExpendedItems(true);
                for (int i = 0; i < parentItems.size(); i++) {
                    adapter.notifyItemChanged(i);
                }
            }
        }, 0);
    }

    private void removeParentItemsAt(ArrayList<Integer> positions) {
        // Walks the positions from the last one, so with ascending positions such as 1, 3, 4,
        // removing 4 then 3 then 1 never shifts an index still to be removed.
        for (Integer i = positions.size() - 1; i >= 0; i--) {
            int position = positions.get(i);
            parentItems.remove(position);
            adapter.notifyParentItemRemoved(position);
        }
    }

    @Override
    public void itemSelectionChanged(FeedDataItemEntity item) {
        // A team lives inside the open parent's grid, so only that grid cell is refreshed; any
        // other type is a top-level row at selectedPosition.
        if (item.getType() == FeedDataEnum.TEAM) {
            adapter.notifyChildGridItemChanged(openedPosition, selectedPosition);
        } else {
            adapter.notifyItemChanged(selectedPosition);
        }

    }

    @Override
    public void showNotSupportedLanguage(final FeedSelectionDataViewItem feedSelectionDataViewItem) {
        // Builds the display name of the feed's language from the app locale, the feed's native
        // language and its supported languages.
        String appLanguage = LocaleHelper.getFeedLocalName(appConfig.getAppLocale(), feedSelectionDataViewItem.getNativeLanguage(), feedSelectionDataViewItem.getSupportedLanguages(), getActivity());

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        final String dialogText = buildNotSupportedMessage(feedSelectionDataViewItem.getName(), appLanguage);

        alertDialogBuilder.setMessage(dialogText);
        setDialogButtons(feedSelectionDataViewItem, alertDialogBuilder, dialogText);
        alertDialogBuilder.show();
        // Logs that the dialog was shown, with its exact text.
        trackDialogEvent("NOT_SUPPORT_FEED_LANGUAGE_DIALOG", dialogText);
    }

    private String buildNotSupportedMessage(String name, String appLanguage) {
        // Locale.US keeps the formatting of the two arguments independent of the device locale.
        return String.format(Locale.US, getActivity().getResources().getString(R.string.content_not_availabe), name, appLanguage);
    }

    /**
     * Yes confirms the item through the presenter and logs an ok click; No only logs a cancel
     * click. Both clicks carry the dialog text.
     */
    private void setDialogButtons(final FeedSelectionDataViewItem feedSelectionDataViewItem, AlertDialog.Builder alertDialogBuilder, final String text) {
        alertDialogBuilder.setPositiveButton(getActivity().getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.addConfirmedItem(feedSelectionDataViewItem);
                trackDialogEvent("NOT_SUPPORT_FEED_LANGUAGE_DIALOG_CLICK", text + " - ok");
            }
        });
        alertDialogBuilder.setNegativeButton(getActivity().getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                trackDialogEvent("NOT_SUPPORT_FEED_LANGUAGE_DIALOG_CLICK", text + " - cancel");
            }
        });
    }

    /**
     * Logs the event as a button click, keyed by the dialog text.
     */
    private void trackDialogEvent(String event, String text) {
        HashMap<String, Event.EventData> dialogTrackData = new HashMap<>();
        dialogTrackData.put("NOT_SUPPORT_FEED_LANGUAGE_DIALOG_TEXT", new Event.EventData(text));
        analytics.reportEvent(new Event(event, dialogTrackData, Event.EventType.BUTTON_CLICKED));
    }

    @Override
    public void continueToNextScreen() {
        listener.continueToNextScreen();
    }

    @Override
    public void showLastLeagueRemoveAttemptWarning() {
        showToastMessage(getString(R.string.please_select_at_least_one_league));
    }

    @Override
    public void showLastTeamRemoveAttemptWarning() {
        showToastMessage(getString(R.string.please_select_at_least_one_team));
    }

    @Override
    public Context context() {
        // Returns the application context, not the activity, so holders of it do not keep the
        // activity alive.
        return getActivity().getApplicationContext();
    }

    /**
     * Keeps at most one parent open: the previous one is collapsed, the new index is recorded here
     * and in the adapter, and the list scrolls one row down to show the child grid. For example,
     * with 2 open and 5 expanded, parent 2 collapses, openedPosition becomes 5, the list scrolls
     * to 6, and row 2 is refreshed if it is off screen.
     */
    @Override
    public void onListItemExpanded(int parentPosition) {
        // Saved before openedPosition changes, so the old row can still be refreshed afterwards.
        int previousPosition = openedPosition;

        collapsePreviousParent(parentPosition);
        openedPosition = parentPosition;
        adapter.setOpenedItemPosition(openedPosition);

        recyclerView.scrollToPosition(parentPosition+1);

        notifyIfNotVisible(previousPosition);
    }

    private void notifyIfNotVisible(int previousPosition) {
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        // Visible rows are left for the layout to rebind, and only an off-screen row is marked
        // changed.
        if (previousPosition < layoutManager.findFirstVisibleItemPosition() || previousPosition > layoutManager.findLastVisibleItemPosition()) {
            adapter.notifyItemChanged(previousPosition);
        }
    }

    /**
     * Collapse needs no handling here, since expanding a different row does the bookkeeping.
     */
    @Override
    public void onListItemCollapsed(int position) {
    }

    private void collapsePreviousParent(int parentPosition) {
        if (isAnotherItemOpened(parentPosition)) {
            adapter.collapseParent(openedPosition);
        }
    }

    /**
     * True only when some parent is open and it differs from the one being expanded.
     */
    private boolean isAnotherItemOpened(int parentPosition) {
        return openedPosition != -1 && parentPosition != openedPosition;
    }

    /**
     * A single posted insertion that pairs an item with its target index.
     */
    class DelayedItemInsertion implements Runnable {
        int position;
        FeedSelectionDataViewItem item;

        public DelayedItemInsertion(int position, FeedSelectionDataViewItem item) {
            this.item = item;
            this.position = position;
        }

        @Override
        public void run() {
            // Adds the row and notifies the adapter in one step, so the list and the adapter never
            // disagree between the two calls.
            parentItems.add(position, item);
            adapter.notifyParentItemInserted(position);
        }
    }
}
