/*
 * Top-level notification settings list, with an injected adapter on a recycler view that the
 * presenter fills through addSilentModeItems and addTeamLeaguesAndTitleItems. onAttach captures
 * the component provider, and onCreate injects the fields and calls presenter.create.
 * onViewCreated attaches the adapter, sets the presenter's view and requests the list with the
 * localized vibrate and sound labels, and onDestroyView destroys the presenter. Tapping silent
 * mode or a team or league adds a new fragment on top in fragment_content_view, recorded on the
 * back stack.
 */
package com.garvonor.notificationssettingspage.presentation.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvonor.FeedItemUpdateTagsEntity;
import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.ApplicationComponentProvider;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.notificationssettingspage.R;
import com.garvonor.notificationssettingspage.data.entity.NotificationsSettingsDataItem;
import com.garvonor.notificationssettingspage.presentation.di.components.DaggerNotificationsSettingsFragmentComponent;
import com.garvonor.notificationssettingspage.presentation.di.components.NotificationsSettingsFragmentComponent;
import com.garvonor.notificationssettingspage.presentation.di.modules.NotificationsSettingsFragmentModule;
import com.garvonor.notificationssettingspage.presentation.presenter.NotificationsSettingsFragmentPresenter;
import com.garvonor.notificationssettingspage.presentation.view.activity.NotificationsSettingsActivity;
import com.garvonor.notificationssettingspage.presentation.view.adapter.NotificationsSettingsAdapter;
import com.garvonor.notificationssettingspage.presentation.view.interfaces.NotificationsSettingsFragmentView;
import com.garvonor.notificationssettingspage.presentation.view.interfaces.OnNotificationsSettingsClick;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class NotificationsSettingsFragment extends BaseFragment implements NotificationsSettingsFragmentView, OnNotificationsSettingsClick {
    public static final String TAG = "NotificationsSettingsFragment";

    @Inject
    NotificationsSettingsAdapter adapter;

    @Inject
    NotificationsSettingsFragmentPresenter presenter;

    private RecyclerView recyclerView;
    private ApplicationComponentProvider componentProvider;
    private NotificationsSettingsFragmentComponent component;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ApplicationComponentProvider, because injectDependencies
        // dereferences componentProvider without a null check.
        if (context instanceof ApplicationComponentProvider) {
            componentProvider = (ApplicationComponentProvider) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
        // create runs once per fragment creation, while setView and destroy follow the view's
        // lifecycle.
        presenter.create();
    }

    private void injectDependencies() {
        component = DaggerNotificationsSettingsFragmentComponent.builder()
                .applicationComponent((componentProvider).getApplicationComponent())
                .notificationsSettingsFragmentModule(new NotificationsSettingsFragmentModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications_settings, container, false);
        initRecyclerView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitleInActionBar();
        HashMap<String, Event.EventData> extraParams = new HashMap<>();
        // Only the sub-screen key is sent for this screen, unlike the feed screen, which also
        // sends the feed type and id.
        extraParams.put("SCREEN_SETTINGS_SUB_SCREEN", new Event.EventData("SCREEN_SETTINGS_SUB_SCREEN_NOTIFICATIONS"));
        sendTrackScreenAnalytics("settings", extraParams);
    }

    public void setTitleInActionBar() {
        if (getActivity() instanceof NotificationsSettingsActivity) {
            ((NotificationsSettingsActivity) getActivity()).setActionBarTitle(getString(R.string.fragment_notifications_settings_actionbar_title));
        }
    }

    private void initRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.ns_items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Fixed size tells RecyclerView that changes to the adapter's content do not change the
        // list's own size.
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter is attached before the list is requested, so items delivered through the add
        // callbacks land in an adapter already shown by the recycler view.
        setRecyclerViewAdapter();
        presenter.setView(this);
        // The labels are passed in this order, vibrate first and then sound.
        presenter.getListForAdapter(new String[]{getString(R.string.pn_vibrate), getString(R.string.pn_sound)});
    }

    private void setRecyclerViewAdapter() {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // The presenter is released before the base class tears down the view.
        presenter.destroy();
        super.onDestroyView();
    }

    @Override
    public void onSilentModeClicked() {
        // add keeps this fragment underneath, and back pops the new one. commitAllowingStateLoss
        // commits even after state has been saved, accepting that the transaction may be lost on
        // restore.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_content_view, new SilentModeSettingsFragment(), "SilentModeFragment")
                .addToBackStack("SilentModeFragment")
                .commitAllowingStateLoss();
    }

    @Override
    public void onTeamOrLeagueClicked(String teamLeagueName, FeedItemUpdateTagsEntity feedData) {
        // The fragment's tag doubles as its back-stack name.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_content_view, FeedNewsTagFragment.newInstance(teamLeagueName, feedData, componentProvider.getApplicationComponent()), FeedNewsTagFragment.TAG)
                .addToBackStack(FeedNewsTagFragment.TAG)
                .commitAllowingStateLoss();
    }

    @Override
    public void addSilentModeItems(List<NotificationsSettingsDataItem> items) {
        adapter.addSilentModeItems(items);
        // notifyDataSetChanged redraws the whole list after every batch, because no changed
        // positions are given.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addTeamLeaguesAndTitleItems(List<NotificationsSettingsDataItem> items) {
        adapter.addTeamLeaguesAndTitleItems(items);
        // Same full refresh as for the silent-mode items.
        adapter.notifyDataSetChanged();
    }

}
