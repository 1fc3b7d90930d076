/*
 * Shows a match's notification choices in a dialog whose recycler view is filled by a
 * MatchNotificationsHelper, under a subtitle built from the home and away team names. newInstance
 * puts the match id and dev level in the arguments bundle, but the helper and the match model go
 * through setters and are kept only in fields. onCreateDialog reads the arguments, builds the
 * dialog, hands the recycler view to the helper and routes both buttons to onClick. Done tells the
 * helper the selections are complete and then dismisses, while cancel only dismisses.
 */
package com.garvonor.notificationssettingspage.presentation.view.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvonor.baseviews.fragment.BaseDialogFragment;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelper;
import com.garvonor.data.model.MatchViewDataModel;
import com.garvonor.domain.common.DevLevel;
import com.garvonor.notificationssettingspage.R;

public class MatchNotificationsDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private MatchNotificationsHelper notificationsHelper;
    private MatchViewDataModel matchViewDataModel;
    private String matchId;
    private String matchTitle;
    private String devLevel;
    private Dialog dialog;

    /**
     * The match model must not be null, because setMatchViewDataModel reads its team names
     * straight away to build the subtitle.
     */
    public static MatchNotificationsDialogFragment newInstance(MatchNotificationsHelper notificationsHelper, String matchId, MatchViewDataModel matchViewDataModel, String devLevel) {
        MatchNotificationsDialogFragment matchNotificationsDialogFragment = new MatchNotificationsDialogFragment();
        Bundle args = new Bundle();
        args.putString("ID", matchId);
        args.putString("DEV_LEVEL", devLevel);
        matchNotificationsDialogFragment.setMatchNotificationsHelper(notificationsHelper);
        matchNotificationsDialogFragment.setArguments(args);
        matchNotificationsDialogFragment.setMatchViewDataModel(matchViewDataModel);
        return matchNotificationsDialogFragment;
    }

    public void setMatchNotificationsHelper(MatchNotificationsHelper notificationsHelper) {
        this.notificationsHelper = notificationsHelper;
    }

    public void setMatchViewDataModel(MatchViewDataModel matchViewDataModel) {
        this.matchViewDataModel = matchViewDataModel;
        // The subtitle joins the two names with a spaced dash, so home "Lions" and away "Tigers"
        // give "Lions - Tigers".
        matchTitle = matchViewDataModel.getHomeTeamName() + " - " + matchViewDataModel.getAwayTeamName();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        matchId = getArguments().getString("ID");
        devLevel = getArguments().getString("DEV_LEVEL");
        dialog = new Dialog(getActivity());
        // A transparent window background leaves only the content layout's own drawing visible
        // around the dialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.match_notifications_dialog_fragment);
        // The helper is given the match id and model so it can fill the recycler view with this
        // match's notification options.
        notificationsHelper.setRecyclerView(getContext(), (RecyclerView) dialog.findViewById(R.id.match_recycler_view), matchId, matchViewDataModel, true);
        dialog.findViewById(R.id.done_button).setOnClickListener(this);
        dialog.findViewById(R.id.cancel_button).setOnClickListener(this);
        ((TextView) dialog.findViewById(R.id.dialog_subtitle)).setText(matchTitle);
        showMatchIdForQa(dialog);
        return dialog;
    }

    private void showMatchIdForQa(Dialog dialog) {
        // The label stays hidden unless the dev level is not a production configuration. The id is
        // appended after whatever text the label already holds.
        if (!DevLevel.isProductionAppByConfiguration(devLevel)) {
            dialog.findViewById(R.id.match_id_for_qa).setVisibility(View.VISIBLE);
            ((TextView) dialog.findViewById(R.id.match_id_for_qa)).append(matchId);
        }
    }

    @Override
    public void onClick(View v) {
        // Only done reports completion to the helper; cancel closes the dialog without reporting.
        if (v.getId() == R.id.done_button) {
            notificationsHelper.onNotificationsSelectionsCompleted();
            dialog.dismiss();
        } else if (v.getId() == R.id.cancel_button) {
            dialog.dismiss();
        }
    }
}
