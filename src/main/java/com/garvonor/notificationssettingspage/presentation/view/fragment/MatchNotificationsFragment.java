/*
 * Full-screen fragment showing a match's notification choices, with a subtitle of team names above
 * a recycler view filled by a MatchNotificationsHelper. onCreate reads the arguments and switches
 * the host's action bar from its spinner to a match-notifications title, adding a back button and
 * hiding the overflow menu. onDestroyView reverses these changes, brings the spinner back only
 * while showSpinner is true, and then reports the selections as complete. The helper and the match
 * model come through setters and are kept only in fields.
 */
package com.garvonor.notificationssettingspage.presentation.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.helpers.SizesHelper;
import com.garvonor.baseviews.interfaces.ActionBarHolder;
import com.garvonor.baseviews.interfaces.ToolBarActivity;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelper;
import com.garvonor.data.model.MatchViewDataModel;
import com.garvonor.domain.common.DevLevel;
import com.garvonor.notificationssettingspage.R;

public class MatchNotificationsFragment extends BaseFragment {

    private MatchNotificationsHelper notificationsHelper;
    private String matchId;
    private MatchViewDataModel matchViewDataModel;
    private String devLevel;
    private boolean showSpinner;

    public static MatchNotificationsFragment newInstance(MatchNotificationsHelper notificationsHelper, String matchId, MatchViewDataModel matchViewDataModel, String devLevel) {
        MatchNotificationsFragment matchNotificationsFragment = new MatchNotificationsFragment();
        Bundle args = new Bundle();
        args.putString("ID", matchId);
        args.putString("DEV_LEVEL", devLevel);
        // newInstance always sets SHOW_SPINNER to true. Only dontShowSpinenrWhenDestroy clears it,
        // and that change is held in the field, not in the arguments.
        args.putBoolean("SHOW_SPINNER", true);
        matchNotificationsFragment.setArguments(args);
        matchNotificationsFragment.setMatchNotificationsHelper(notificationsHelper);
        matchNotificationsFragment.setMatchViewDataModel(matchViewDataModel);
        return matchNotificationsFragment;
    }

    public void setMatchNotificationsHelper(MatchNotificationsHelper notificationsHelper) {
        this.notificationsHelper = notificationsHelper;
    }

    public void setMatchViewDataModel(MatchViewDataModel matchViewDataModel) {
        this.matchViewDataModel = matchViewDataModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchId = getArguments().getString("ID");
        devLevel = getArguments().getString("DEV_LEVEL");
        showSpinner = getArguments().getBoolean("SHOW_SPINNER");
        // Each action-bar change is made only if the host implements the matching interface. A
        // host that implements neither interface is left untouched.
        if (getActivity() instanceof ActionBarHolder) {
            ((ActionBarHolder) getActivity()).hideItemInActionsBar("SPINNER");
            ((ActionBarHolder) getActivity()).showItemInActionBar("TITLE");
            ((ActionBarHolder) getActivity()).setTitleInActionBar(getContext().getString(R.string.match_notifications));
        }
        if (getActivity() instanceof ToolBarActivity) {
            ((ToolBarActivity) getActivity()).showBackButton();
            ((ToolBarActivity) getActivity()).hideOverFlowMenu();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.match_notifications_fragment, container, false);
        ((TextView) view.findViewById(R.id.subtitle)).setText(matchViewDataModel.getHomeTeamName() + " - " + matchViewDataModel.getAwayTeamName());
        notificationsHelper.setRecyclerView(getContext(), (RecyclerView) view.findViewById(R.id.match_recycler_view), matchId, matchViewDataModel, true);
        showMatchIdForQa(view);
        return view;
    }

    private void showMatchIdForQa(View view) {
        if (!DevLevel.isProductionAppByConfiguration(devLevel)) {
            view.findViewById(R.id.match_id_for_qa).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.match_id_for_qa)).append(matchId);
            // The cast requires the recycler view's parent to be a FrameLayout. The margins become
            // 42dp on top and 20dp at the bottom, and the params object is changed in place before
            // the view is first laid out.
            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) view.findViewById(R.id.match_recycler_view).getLayoutParams();
            p.setMargins(0, SizesHelper.convertDpToPixels(getContext(), 42), 0, SizesHelper.convertDpToPixels(getContext(), 20));
        }
    }

    @Override
    public void onDestroyView() {
        if (getActivity() instanceof ActionBarHolder) {
            ((ActionBarHolder) getActivity()).hideItemInActionsBar("TITLE");
            // The spinner returns only if dontShowSpinenrWhenDestroy was not called. The title is
            // hidden in either case.
            if (showSpinner) {
                ((ActionBarHolder) getActivity()).showItemInActionBar("SPINNER");
            }
        }
        if (getActivity() instanceof ToolBarActivity) {
            ((ToolBarActivity) getActivity()).hideBackButton();
            ((ToolBarActivity) getActivity()).showOverFlowMenu();
        }
        // The helper is told the selections are complete after the host's action bar has been
        // restored.
        notificationsHelper.onNotificationsSelectionsCompleted();
        super.onDestroyView();
    }

    /**
     * This has to be called before the view is destroyed, or the spinner comes back as usual.
     */
    public void dontShowSpinenrWhenDestroy() {
        showSpinner = false;
    }
}
