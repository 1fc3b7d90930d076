/*
 * Shows a language picker, asks for confirmation when the choice differs from the stored locale,
 * then saves the choice and restarts the app. showLanguageSelectionDialog reports a screen-view
 * event and builds a list dialog from the lang array with an inflated custom title. It registers
 * this object as the list's click listener. onClick uses the chosen index in the supported_lang
 * array, so both arrays must list languages in the same order and supported_lang must be at least
 * as long as lang. Only the confirm button reports the change, writes the locale to AppConfig and
 * restarts.
 */
package com.garvonor.settingspage.dialogs;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.garvonor.baseviews.helpers.CustomTitleDialogHelper;
import com.garvonor.baseviews.interfaces.SingleScreenView;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.settingspage.R;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

public class LanguageDialog implements DialogInterface.OnClickListener {

    private final Resources resources;
    private final AppConfig appConfig;
    private final SingleScreenView screen;
    private Analytics analytics;

    @Inject
    public LanguageDialog(@Named("analytics") Analytics analytics, Resources resources, AppConfig appConfig, SingleScreenView screen){
        this.analytics = analytics;
        this.resources = resources;
        this.screen = screen;
        this.appConfig = appConfig;
    }

    public void showLanguageSelectionDialog() {
        analytics.reportEvent(new Event("settings", buildEventData(), Event.EventType.SCREEN_VIEW));
        AlertDialog.Builder builder = new AlertDialog.Builder(screen.getContext());
        // Inflated with a null parent, so the layout root's own layout params are not applied; the
        // root must be a TextView or the cast fails.
        TextView title = (TextView) LayoutInflater.from(screen.getContext()).inflate(R.layout.dialog_custom_title, null);
        title.setText(R.string.choose_you_lang);
        builder.setCustomTitle(title);
        builder.setItems(R.array.lang, this);
        CustomTitleDialogHelper.showDialog(builder, screen.getContext());
    }

    private HashMap<String, Event.EventData> buildEventData(){
        HashMap<String, Event.EventData> eventDataHashMap  = new HashMap<>();
        eventDataHashMap.put("SCREEN_SETTINGS_SUB_SCREEN", new Event.EventData("SCREEN_SETTINGS_SUB_SCREEN_LANGUAGE"));
        return eventDataHashMap;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final String languageSupported = resources.getStringArray(R.array.supported_lang)[which];
        final String currentLanguage = appConfig.getDeviceLocale();
        // Choosing the language already stored does nothing and shows no confirmation.
        if (!currentLanguage.equals(languageSupported)) {
            AlertDialog.Builder adb = new AlertDialog.Builder(screen.getContext(), R.style.AppTheme_Dialog_Alert);
            adb.setTitle(resources.getString(R.string.please_note));
            adb.setMessage(resources.getString(R.string.app_will_now_restart));
            adb.setPositiveButton(resources.getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The change is reported before the locale is saved and the app restarts.
                    reportLanguageChange(currentLanguage, languageSupported);
                    appConfig.setDeviceLocale(languageSupported);
                    screen.restartApp();
                }
            });

            // Cancel has an empty handler, so the dialog just closes and the locale stays the
            // same.
            adb.setNegativeButton(resources.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });


            adb.show();
        }
    }

    private void reportLanguageChange(String purvious, String current){
        HashMap<String, Event.EventData> eventDataHashMap  = new HashMap<>();
        // The event carries the newly chosen language under "new_value".
        eventDataHashMap.put("new_value", new Event.EventData(current));
        analytics.reportEvent(new Event("change_language", eventDataHashMap, Event.EventType.PROCESS_FINISHED));
    }
}
