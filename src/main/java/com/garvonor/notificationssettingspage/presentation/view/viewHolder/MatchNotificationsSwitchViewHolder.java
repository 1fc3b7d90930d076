/*
 * Row in the match notifications list that pairs a label with a switch. Binding casts the item to
 * MatchNotificationsSwitchDataViewItem, shows its stored checked state and reports each later
 * toggle to the listener together with the item's position in the tags array.
 */
package com.garvonor.notificationssettingspage.presentation.view.viewHolder;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.garvonor.baseviews.interfaces.notifications.NotificationsOnItemClickedListener;
import com.garvonor.notificationssettingspage.R;
import com.garvonor.notificationssettingspage.data.dataItems.MatchNotificationsDataViewItem;
import com.garvonor.notificationssettingspage.data.dataItems.MatchNotificationsSwitchDataViewItem;

public class MatchNotificationsSwitchViewHolder extends MatchNotificationsViewHolder {

    SwitchCompat switchView;
    TextView textView;

    public MatchNotificationsSwitchViewHolder(View itemView) {
        super(itemView);
        this.switchView = (SwitchCompat) itemView.findViewById(R.id.match_notifications_switch);
        textView = (TextView) itemView.findViewById(R.id.match_notifications_text);
    }

    @Override
    public void bindViewData(final MatchNotificationsDataViewItem item, final NotificationsOnItemClickedListener listener) {
        textView.setText(((MatchNotificationsSwitchDataViewItem) item).getPresentedName());
        // The old listener is cleared before setChecked because a recycled holder would otherwise
        // report the previous item's position when the new item's stored state is applied.
        switchView.setOnCheckedChangeListener(null);

        switchView.setChecked(((MatchNotificationsSwitchDataViewItem) item).isChecked());

        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener receives the item's position in the tags array, not its adapter
                // position, along with the new checked state.
                listener.onMatchNotificationsSwitchItemCheckedChanged(
                        ((MatchNotificationsSwitchDataViewItem) item).getPositionInUATagsArray(),
                        isChecked);
            }
        });
    }
}
