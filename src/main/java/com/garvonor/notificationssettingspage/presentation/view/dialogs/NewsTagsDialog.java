/*
 * Shows an alert dialog whose title view is inflated from a custom layout and whose items come
 * from the news_tags array resource. It turns the tapped position into a UANewsTag for the
 * listener. The class registers itself as the item click listener, so onClick receives the index
 * of the tapped row. Position 0 maps to ALL, position 1 maps to TOP_NEWS, and any other position
 * maps to NONE.
 */
package com.garvonor.notificationssettingspage.presentation.view.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.garvonor.UANewsTag;
import com.garvonor.baseviews.helpers.CustomTitleDialogHelper;
import com.garvonor.data.config.AppConfig;
import com.garvonor.notificationssettingspage.R;

public class NewsTagsDialog implements DialogInterface.OnClickListener {

    private final Resources resources;
    private final AppConfig appConfig;
    private final Context context;
    private NewsTagDialogListener listener;

    public interface NewsTagDialogListener {
        void onTagSelected(UANewsTag tag);
    }

    public NewsTagsDialog(Resources resources, AppConfig appConfig, Context context, NewsTagDialogListener listener) {
        this.resources = resources;
        this.appConfig = appConfig;
        this.context = context;
        this.listener = listener;
    }

    public void showTeamLeagueNewsTagSelectionDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog_Alert);
        // The layout is inflated with no parent because the builder attaches the view as the
        // dialog's title.
        TextView title = (TextView) LayoutInflater.from(context).inflate(R.layout.dialog_custom_title, null);
        title.setText(R.string.set_news_notifications);
        builder.setCustomTitle(title);
        builder.setItems(R.array.news_tags, this);

        CustomTitleDialogHelper.showDialog(builder, context);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // NONE is the fallback for any index the switch does not match, for example a third array
        // entry at index 2.
        UANewsTag tag = UANewsTag.NONE;
        switch (which) {
            case 0: {
                tag = UANewsTag.ALL;
                break;
            }
            case 1: {
                tag = UANewsTag.TOP_NEWS;
                break;
            }
        }
        // The listener is called for every tap, including taps that fall back to NONE.
        listener.onTagSelected(tag);
    }
}
