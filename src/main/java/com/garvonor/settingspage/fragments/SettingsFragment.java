/*
 * Builds the settings screen. onCreateView inflates the layout, sets the action bar title and runs
 * setupViews, which binds each row through bindItem so that every row sends its clicks to onClick
 * on this fragment. The profile row is rebound whenever the UserProfileManager observable emits;
 * that subscription is held in a field until onDestroyView cancels it. onClick picks a dialog,
 * navigation or fragment change by view id, and three of the rows also report an analytics event.
 * When the configured dev level is not a production one, extra QA views appear: a source image,
 * build details in the version text, and a button that opens a dialog of tags from the
 * notifications controller.
 */
package com.garvonor.settingspage.fragments;

import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.SingleScreenView;
import com.garvonor.baseviews.interfaces.UserProfile;
import com.garvonor.baseviews.utils.ImageResourceLoader;
import com.garvonor.baseviews.utils.StringResource;
import com.garvonor.baseviews.utils.StringResourceLoader;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.common.DevLevel;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.pagedFeeds.presentation.PagedFeedsFragment;
import com.garvonor.settingspage.R;
import com.garvonor.settingspage.dialogs.LanguageDialog;
import com.garvonor.settingspage.dialogs.LogoutDialog;
import com.garvonor.settingspage.transformers.RoundedTransformation;
import com.google.common.base.Strings;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import dagger.Lazy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscription;
import rx.functions.Action1;

public class SettingsFragment extends BaseFragment implements View.OnClickListener {

    @Inject
    SingleScreenView screen;
    @Inject
    AppConfig appConfig;
    @Inject
    Lazy<UserProfileManager> userProfileLazy;
    @Inject
    LanguageDialog languageDialog;
    @Inject
    LogoutDialog logoutDialog;
    /**
     * The qualifier selects one particular PagedFeedsFragment binding, and this one injected
     * instance is passed to changeFragment on every favourites click.
     */
    @Inject
    @Named("pagedAddFeeds")
    PagedFeedsFragment pagedAddFeedsFragment;

    /**
     * Assigned in setupUserProfile during onCreateView and cancelled in onDestroyView, so profile
     * updates stop reaching views that no longer exist.
     */
    private Subscription userProfileSubscription;

    /**
     * Empty constructor marked for injection; the fields are filled in after construction, so none
     * of them can be used here.
     */
    @Inject
    public SettingsFragment() {

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_settings, container, false);
        screen.setActionBarTitle(R.string.fragment_settings_actionbar_title);
        setupViews(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume rather than only on creation, so each return to this screen
        // counts again; the event carries no extra parameters.
        sendTrackScreenAnalytics("settings", new HashMap<>());
    }

    /**
     * The profile row is passed in directly, while the other helpers look up their own rows inside
     * the whole layout.
     */
    private void setupViews(View view) {
        setupUserProfile(view.findViewById(R.id.fragment_settings_user_profile));
        setupLanguageItem(view);
        setupFavouritesItem(view);
        setupNotificationsItem(view);
        setupVersionName(view);
        setupPnTagsButton(view);

        showQaSourceImage(view);
    }

    private void showQaSourceImage(View view) {
        // The QA image is only ever made visible here; at production dev levels it keeps the
        // visibility the layout gives it.
        if (!DevLevel.isProductionAppByConfiguration(appConfig.getDevLevel())) {
            view.findViewById(R.id.qa_screen_source_image).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds "Version: <name>" from the package info, and for non-production dev levels appends "
     * (<code>) ", the dev level and a new line with the stadium dev level, e.g. name 2.1, code 45
     * and level D give "Version: 2.1 (45) D" followed by the stadium line.
     */
    private void setupVersionName(View view) {
        String versionName = "";
        String versionCode = "";
        try {
            View version = view.findViewById(R.id.version_name);
            version.setVisibility(View.VISIBLE);
            PackageInfo pinfo = getActivity().getApplicationContext().getPackageManager().
                    getPackageInfo(getActivity().getApplicationContext().getPackageName(), 0);
            versionName = "Version: " + pinfo.versionName;
            versionCode = "" + pinfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            view.findViewById(R.id.version_name).setVisibility(View.GONE);
            e.printStackTrace();
        }

        if (!DevLevel.isProductionAppByConfiguration(appConfig.getDevLevel())) {
            versionName += " (" + versionCode + ") " + appConfig.getDevLevel() + getStadiumVersionSuffix();
        }

        TextView textView = (TextView) view.findViewById(R.id.version_name);
        textView.setText(versionName);
    }

    private String getStadiumVersionSuffix() {
        return "\nStadium Version : " + appConfig.getStadiumDevLevel();
    }

    /**
     * The QA button only gets this listener when it is shown, so its branch in onClick is only
     * reachable at non-production dev levels.
     */
    private void setupPnTagsButton(View view) {
        if (!DevLevel.isProductionAppByConfiguration(appConfig.getDevLevel())) {
            Button button = (Button) view.findViewById(R.id.qa_button_pn_tags);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(this);
        }
    }

    private void setupUserProfile(final View view) {
        // Each emission rebinds the profile row: the avatar comes from ImageResourceLoader,
        // rounded with radius 2 and no inset, the profile name is the title, and the subtitle is
        // the sign-out string when logged in or the login string otherwise.
        userProfileSubscription = userProfileLazy.get().getUserProfileObservable().subscribe(new Action1<UserProfile>() {
            @Override
            public void call(UserProfile userProfile) {
                applyUserProfile(userProfile);
            }

            public void applyUserProfile(UserProfile userProfile) {
                final RequestCreator creator = ImageResourceLoader.getRequestCreator(getContext(), userProfile.getProfilePicture())
                        .transform(new RoundedTransformation(2, 0));
                final int loginTitleResId = userProfile.isLoggedIn() ? R.string.sign_out : R.string.login_with_facebook;
                // bindItem also sets this fragment as the row's click listener again on each
                // emission, which simply replaces the earlier listener.
                bindItem(view, userProfile.getProfileName(), creator, getString(loginTitleResId));
            }
        });
    }

    private void setupLanguageItem(View view) {
        String[] langs = view.getResources().getStringArray(R.array.lang);
        List<String> languages = Arrays.asList(langs);
        // With zero or one entry in the lang array, the language row and its separator are hidden;
        // with two or more, the row shows the language_name string as its subtitle.
        if (languages.size() <= 1) {
            view.findViewById(R.id.fragment_settings_item_language_container).setVisibility(View.GONE);
            view.findViewById(R.id.fragment_settings_item_language_seporator).setVisibility(View.GONE);
        } else {
            final View viewById = view.findViewById(R.id.fragment_settings_item_language);
            StringResource title = new StringResource(getString(R.string.fragment_settings_item_language));
            // Unlike the favourites and notifications rows, this one calls bindItem directly so
            // that it can pass a subtitle.
            bindItem(viewById, title, loadIcon(R.drawable.language_icon), getString(R.string.language_name));
        }
    }

    private void setupFavouritesItem(View view) {
        final View viewById = view.findViewById(R.id.fragment_settings_item_favourites);
        setupItem(viewById, getString(R.string.fragment_settings_item_team_and_leagues), loadIcon(R.drawable.favourites_icon));
    }

    private void setupNotificationsItem(View view) {
        final View viewById = view.findViewById(R.id.fragment_settings_item_notifications);
        setupItem(viewById, getString(R.string.fragment_settings_item_notifications), loadIcon(R.drawable.notifications_icon));
    }

    /**
     * Returns a Picasso request for a drawable that has not started yet; the image is only loaded
     * when bindItem calls into() on it.
     */
    private RequestCreator loadIcon(int resourceId) {
        return Picasso.with(getContext()).load(resourceId);
    }

    /**
     * Passes a null subtitle, which setSubtitle treats as absent, leaving the subtitle view
     * untouched.
     */
    private void setupItem(View view, String title, RequestCreator icon) {
        StringResource titleResource = new StringResource(title);
        bindItem(view, titleResource, icon, null);
    }

    /**
     * The image, title and subtitle ids are looked up inside the given row view, so every row
     * layout must contain them; the row itself then becomes clickable and onClick tells rows apart
     * by the row's own id.
     */
    private void bindItem(View view, StringResource titleResource, RequestCreator icon, String subtitle) {
        icon.into((ImageView) view.findViewById(R.id.fragment_settings_item_image));
        final TextView itemTitle = (TextView) view.findViewById(R.id.fragment_settings_item_title);
        StringResourceLoader.setTextInTextView(itemTitle, titleResource);
        setSubtitle(view, subtitle);

        view.setOnClickListener(this);
    }

    private void setSubtitle(View view, String value) {
        // A null or empty value leaves the subtitle text view as it is rather than clearing it.
        if (!Strings.isNullOrEmpty(value)) {
            final TextView subtitle = (TextView) view.findViewById(R.id.fragment_settings_item_subtitle);
            subtitle.setText(value);
        }
    }

    /**
     * Clicks on ids that are not listed here are ignored.
     */
    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.fragment_settings_user_profile) {
            // Asks the manager for its profile at click time instead of using the last value
            // received through the subscription.
            boolean isLoggedIn = userProfileLazy.get().getUserProfile().isLoggedIn();
            if (isLoggedIn) {
                logoutDialog.showLogoutWarningDialog();
            } else {
                screen.navigateToLoginPage();
            }
        } else if (id == R.id.fragment_settings_item_language) {
            reportItemSelected("language");
            languageDialog.showLanguageSelectionDialog();
        } else if (id == R.id.fragment_settings_item_favourites) {
            reportItemSelected("teams & leagues");
            screen.changeFragment(pagedAddFeedsFragment);
        } else if (id == R.id.fragment_settings_item_notifications) {
            reportItemSelected("notifications");
            // Moves to notification settings through the configured navigation, using an empty
            // Bundle and this action key.
            appConfig.getNavigation().navigateAction(getActivity(), new Bundle(), "NAVIGATOR_MOVED_TO_NOTIFICATIONS_SETTINGS");
        } else if (id == R.id.qa_button_pn_tags) {
            showUATagsQaDialog();
        }
    }

    /**
     * Sends one BUTTON_CLICKED event under "Settings" with a single item_selected entry, e.g. item
     * "language" gives {item_selected: language}.
     */
    private void reportItemSelected(String item) {
        HashMap<String, Event.EventData> eventData = new HashMap<>();
        eventData.put("item_selected", new Event.EventData(item));
        analytics.reportEvent(new Event("Settings", eventData, Event.EventType.BUTTON_CLICKED));
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes before the view is torn down so no later emission binds into it; the
        // isUnsubscribed check skips a second unsubscribe.
        if (!userProfileSubscription.isUnsubscribed()) {
            userProfileSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Inflates the QA tags layout without a parent, fills its text view from getPnTagsForQaDialog,
     * and shows the result in a dialog.
     */
    protected void showUATagsQaDialog() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        final View view = inflater.inflate(R.layout.pn_tags_for_qa, null);
        final TextView textmsg = (TextView) view.findViewById(R.id.textmsg);
        textmsg.setText(appConfig.getNotificationsController().getPnTagsForQaDialog());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Because the dialog is not cancelable, back presses and outside touches do not close it,
        // and the OK button is the only way out.
        builder.setCancelable(false).setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.show();
    }
}
