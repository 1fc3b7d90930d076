/*
 * Shows the about screen as a dialog. onCreateDialog builds a dialog from the about layout, with a
 * transparent background, tappable links in its text and a close button. onCreateView makes the
 * host toolbar show a back button and the about title and reports an "about" screen view, and
 * onDestroyView hides the back button again. The host must implement ToolBarActivity and be an
 * AppCompatActivity with a support action bar, or the casts and calls fail.
 */
package com.garvonor.aboutpage;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvonor.baseviews.fragment.BaseDialogFragment;
import com.garvonor.baseviews.interfaces.ToolBarActivity;

import javax.inject.Inject;

public class AboutDialogFragment extends BaseDialogFragment {

    /**
     * The injectable constructor lets Dagger build this fragment through
     * AboutDialogFragment_Factory.
     */
    @Inject
    public AboutDialogFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ToolBarActivity toolBarActivity = (ToolBarActivity) getActivity();
        toolBarActivity.showBackButton();
        setActionBarTitle();

        // Runs on every view creation, so a recreated view reports the screen again.
        sendTrackScreenAnalytics("about", null);

        // The view comes from the base class; the dialog's content is set separately in
        // onCreateDialog.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setTitle(R.string.fragment_about_actionbar_title);
        // The transparent window background lets the layout draw its own background in place of
        // the default dialog one.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.fragment_about);
        TextView textView = ((TextView) dialog.findViewById(R.id.fragment_about_text));
        // LinkMovementMethod makes link spans in this text respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routing the close button through onBackPressed cancels the dialog just as the
                // back key would.
                dialog.onBackPressed();
            }
        });
        return dialog;
    }

    private void setActionBarTitle() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setTitle(R.string.fragment_about_actionbar_title);
    }

    @Override
    public void onDestroyView() {
        // Undoes the showBackButton call from onCreateView, and does so before the base teardown
        // runs.
        ToolBarActivity toolBarActivity = (ToolBarActivity) getActivity();
        toolBarActivity.hideBackButton();

        super.onDestroyView();
    }

}
