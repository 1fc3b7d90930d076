/*
 * Lets the user turn silent mode on or off and choose a from/until window with two 24-hour
 * TimePickers. onAttach takes the component provider and the confirm listener from the host
 * context, onCreate builds the Dagger component, injects Prefs, AppConfig and Analytics, and loads
 * the stored window into four int fields. Picker changes only update those fields, and nothing is
 * saved until the confirm button is clicked. The checkbox, by contrast, stores and applies its
 * state at once and reports an analytics event.
 */
package com.garvonor.notificationssettingspage.presentation.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.ApplicationComponentProvider;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.notificationssettingspage.R;
import com.garvonor.notificationssettingspage.presentation.di.components.DaggerNotificationsSilentModeFragmentComponent;
import com.garvonor.notificationssettingspage.presentation.di.components.NotificationsSilentModeFragmentComponent;
import com.garvonor.notificationssettingspage.presentation.view.activity.NotificationsSettingsActivity;
import com.garvonor.notificationssettingspage.presentation.view.helpers.NotificationsSettingsSendAnalyticsHelper;
import com.garvonor.notificationssettingspage.presentation.view.interfaces.OnConfirmClickedListener;

import java.lang.reflect.Field;

import javax.inject.Inject;
import javax.inject.Named;

public class SilentModeSettingsFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, TimePicker.OnTimeChangedListener {
    public static final String TAG = "SilentModeFragment";

    @Inject Prefs prefs;
    @Inject AppConfig appConfig;
    @Inject @Named("analytics") Analytics analytics;

    /**
     * The host must implement ApplicationComponentProvider, because injectDependencies calls this
     * field without a null check.
     */
    private ApplicationComponentProvider applicationComponentProvider;

    private NotificationsSilentModeFragmentComponent silentModeComponent;


    private Button confirmButton;
    private CheckBox silentModeCheckBox;
    private TimePicker fromHourPicker;
    private TimePicker toHourPicker;

    /**
     * Working copy of the window: loaded from Prefs in onCreate, changed by onTimeChanged, and
     * written back only on confirm.
     */
    private int fromHour;
    private int fromMinute;
    private int untilHour;
    private int untilMinute;

    /**
     * Stays null when the host does not implement the interface; confirm then saves without
     * notifying anyone.
     */
    private OnConfirmClickedListener confirmClickedListener;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ApplicationComponentProvider) {
            applicationComponentProvider = (ApplicationComponentProvider) context;
        }
        if (context instanceof OnConfirmClickedListener) {
            confirmClickedListener = (OnConfirmClickedListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to precede loadSilentTimes, since prefs is unset until the component
        // injects it.
        injectDependencies();
        loadSilentTimes();
    }

    private void loadSilentTimes() {
        fromHour = prefs.getSilentFromHour();
        fromMinute = prefs.getSilentFromMinute();
        untilHour = prefs.getSilentUntilHour();
        untilMinute = prefs.getSilentUntilMinute();
    }

    private void injectDependencies() {
        // A component is built per fragment from the host's application component, and inject
        // fills the @Inject fields.
        silentModeComponent = DaggerNotificationsSilentModeFragmentComponent.builder()
                .applicationComponent(applicationComponentProvider.getApplicationComponent())
                .build();
        silentModeComponent.inject(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.silent_mode_settings_fragment, container, false);
        // bindViews also pushes the loaded times into the pickers, which relies on onCreate having
        // filled the four fields.
        bindViews(root);
        styleTimePicker(fromHourPicker);
        styleTimePicker(toHourPicker);
        // Listeners are attached only after the pickers received their initial times, so that
        // setup does not run onTimeChanged.
        bindListeners();
        // Returning true marks every touch on the root as handled, so touches reaching it stop
        // there.
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not once, so the title is set again each time this fragment
        // returns to the foreground.
        updateActionBarTitle();
    }

    private void updateActionBarTitle() {
        // Only a NotificationsSettingsActivity host gets its title changed; any other host is left
        // as it is.
        if (getActivity() instanceof NotificationsSettingsActivity) {
            ((NotificationsSettingsActivity) getActivity()).setActionBarTitle(getString(R.string.fragment_silent_mode_settings_actionbar_title));
        }
    }


    private void bindListeners() {
        // The stored state is applied before the listener is attached, so showing it neither
        // rewrites Prefs nor sends an analytics event.
        silentModeCheckBox.setChecked(prefs.isWithSilentMode());
        silentModeCheckBox.setOnCheckedChangeListener(this);
        confirmButton.setOnClickListener(this);
        fromHourPicker.setOnTimeChangedListener(this);
        toHourPicker.setOnTimeChangedListener(this);
    }

    private void bindViews(View root) {
        silentModeCheckBox = (CheckBox) root.findViewById(R.id.silent_mode_checkbox);
        fromHourPicker = (TimePicker) root.findViewById(R.id.from_hour_time_picker);
        toHourPicker = (TimePicker) root.findViewById(R.id.to_hour_time_picker);
        confirmButton = (Button) root.findViewById(R.id.confirm_button);
        applyTimesToPickers();
    }

    private void applyTimesToPickers() {
        setTimeInTimePickers(fromHourPicker, fromHour, fromMinute);
        setTimeInTimePickers(toHourPicker, untilHour, untilMinute);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only the silent-mode checkbox is handled: the new value is stored, passed to the
        // notifications controller and reported right away, without waiting for confirm.
        if (compoundButton.getId() == silentModeCheckBox.getId()) {
            prefs.setIsWithSilentMode(b);
            appConfig.getNotificationsController().setIsWithSilentMode(b);
            NotificationsSettingsSendAnalyticsHelper.sendCheckChangeAnalytics(analytics, "notification_settings_change_silent_mode", b);
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == confirmButton.getId()) {

            // All four values are persisted before setQuiteTimeInterval is called, so the
            // controller is told only after the whole window is stored.
            prefs.setSilentFromHour(fromHour);
            prefs.setSilentFromMinute(fromMinute);
            prefs.setSilentUntilHour(untilHour);
            prefs.setSilentUntilMinute(untilMinute);
            appConfig.getNotificationsController().setQuiteTimeInterval();

            if (confirmClickedListener != null) {
                confirmClickedListener.onConfirmButtonClicked(this);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onTimeChanged(TimePicker timePicker, int hours, int mins) {

        // The picker is identified by view id, and a call from any other picker changes nothing;
        // hours is the hour of day, 0 to 23.
        if (timePicker.getId() == fromHourPicker.getId()) {
            this.fromHour = hours;
            this.fromMinute = mins;
        } else if (timePicker.getId() == toHourPicker.getId()) {
            this.untilHour = hours;
            this.untilMinute = mins;
        }
    }


    /**
     * Forces 24-hour display, then sets the time with setHour/setMinute on API 23 (M) and later,
     * or with setCurrentHour/setCurrentMinute below it.
     */
    public void setTimeInTimePickers(TimePicker picker, int hours, int mins) {
        picker.setIs24HourView(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            picker.setHour(hours);
            picker.setMinute(mins);
        } else {
            picker.setCurrentHour(hours);
            picker.setCurrentMinute(mins);
        }
    }


    private void styleTimePicker(TimePicker timePicker) {

        // The inner hour, minute and AM/PM NumberPickers are located through the platform's own
        // view ids, which are looked up by name in the system resources.
        Resources systemResources = Resources.getSystem();
        int hourId = systemResources.getIdentifier("hour", "id", "android");
        int minuteId = systemResources.getIdentifier("minute", "id", "android");
        int amPmId = systemResources.getIdentifier("amPm", "id", "android");

        NumberPicker hourNumberPicker = (NumberPicker) timePicker.findViewById(hourId);
        NumberPicker minuteNumberPicker = (NumberPicker) timePicker.findViewById(minuteId);
        NumberPicker amPmNumberPicker = (NumberPicker) timePicker.findViewById(amPmId);

        //colorize numbers
        colorNumberPicker(hourNumberPicker);
        colorNumberPicker(minuteNumberPicker);
        colorNumberPicker(amPmNumberPicker);


        //colorize dividers
        colorNumberPickerDivider(hourNumberPicker);
        colorNumberPickerDivider(minuteNumberPicker);
        colorNumberPickerDivider(amPmNumberPicker);
    }


    /**
     * Recolors the wheel's Paint, reached by reflection through the private field
     * mSelectorWheelPaint, and each child's text. The EditText cast is inside the try, so a child
     * of another type, or a platform without that field, is skipped silently and keeps its default
     * look.
     */
    private void colorNumberPicker(NumberPicker numberPicker) {
        final int count = numberPicker.getChildCount();
        final int color = getResources().getColor(R.color.silent_mode_numbers);

        for (int i = 0; i < count; i++) {
            View child = numberPicker.getChildAt(i);

            try {
                Field selectorWheelPaintField = numberPicker.getClass()
                        .getDeclaredField("mSelectorWheelPaint");
                selectorWheelPaintField.setAccessible(true);
                ((Paint) selectorWheelPaintField.get(numberPicker)).setColor(color);
                ((EditText) child).setTextColor(color);
                numberPicker.invalidate();
            } catch (Exception e) {
//ignored
            }
        }
    }

    /**
     * Replaces the private mSelectionDivider drawable with a solid ColorDrawable in the dividers
     * color. The field is set once per child, each time to a new drawable of the same color, so
     * the end state matches a single assignment; a picker with no children is left unchanged, and
     * any reflection failure is swallowed.
     */
    private void colorNumberPickerDivider(NumberPicker numberPicker) {
        final int count = numberPicker.getChildCount();

        for (int i = 0; i < count; i++) {
            try {
                Field dividerField = numberPicker.getClass().getDeclaredField("mSelectionDivider");
                dividerField.setAccessible(true);
                ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.silent_mode_dividers));
                dividerField.set(numberPicker, colorDrawable);
                numberPicker.invalidate();
            } catch (Exception e) {
//ignored
            }
        }
    }


}
