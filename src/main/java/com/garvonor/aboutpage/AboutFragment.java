/*
 * Builds the about view: it sets the host's title through the lazily injected single-screen view,
 * reports a screen view, inflates the layout, makes the text's links respond to taps and wires the
 * close button.
 */
package com.garvonor.aboutpage;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.SingleScreenView;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * The about page as a single-screen fragment (AboutDialogFragment is its dialog form): the same
 * text with clickable links, titled in the host's action bar.
 */
public class AboutFragment extends BaseFragment {

    /**
     * Lazy defers resolving the host view until get() in onCreateView, so the fragment can be
     * created before that binding is usable.
     */
    @Inject
    Lazy<SingleScreenView> singleScreenView;

    @Inject
    public AboutFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        singleScreenView.get().setActionBarTitle(R.string.fragment_about_actionbar_title);
        // Runs on every view creation, so a view rebuilt from the back stack reports the screen
        // again.
        sendTrackScreenAnalytics("about", null);

        View view = inflateView(inflater, container, R.layout.fragment_about);
        TextView textView = (TextView) view.findViewById(R.id.fragment_about_text);
        // Without a link movement method, links in the text are drawn but tapping them does
        // nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        view.findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes like the host's back key.
                getActivity().onBackPressed();
            }
        });
        return view;
    }
}
