/*
 * Specialises the generic web view fragment for a scores page. It sets the action bar title to the
 * scores string and uses a fixed analytics screen name. It also swaps in a client that reports
 * when the first page finishes loading. Links whose URL contains the YAHOO_SPORTS_MASK host stay
 * in the embedded view, and every other link is handed to an external app through an ACTION_VIEW
 * intent.
 */
package com.garvonor.matches.presentation.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.matches.R;

import java.util.HashMap;

import javax.inject.Inject;

public class MatchesWebViewFragment extends WebViewFragment {
    protected static final String YAHOO_SPORTS_MASK = "sports.yahoo.com";

    @Inject
    public MatchesWebViewFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // The first get on the Lazy resolves the SingleScreenView; the base onCreateView has
        // already built the view hierarchy.
        this.singleScreenView.get().setActionBarTitle(R.string.scores);

        return rootView;
    }


    @Override
    protected String getScreenName() {
        return "yahoo matches";
    }

    @NonNull
    @Override
    protected WebClient getClient() {
        return new MatchesWebClient();
    }

    public class MatchesWebClient extends WebClient {
        protected MatchesWebClient() {
            super();
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // canGoBack is false only while the loaded page is the first entry in the history, so
            // the event fires for the initial page and not for in-page navigation. The section and
            // league values come from the fragment's own arguments.
            if (!webView.canGoBack()) {
                HashMap<String, Event.EventData> params = new HashMap<>();

                params.put("section", new Event.EventData(getArguments().getString("SCORES_SECTION")));
                params.put("league_id", new Event.EventData(getArguments().getString("SCORES_LEAGUE_ID")));
                analytics.reportEvent(new Event("yahoo_webview_view_finished_loading", params, Event.EventType.PROCESS_FINISHED));
            }
            super.onPageFinished(webView, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Example: a URL without the YAHOO_SPORTS_MASK text opens outside the app. If no
            // installed app can take it, the exception is swallowed and the current page stays.
            if (shouldTriggerExternalAppFlow(url)) {
                Intent externalIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(externalIntent);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this URL; leave the current page as it is.
                }
            } else {
                // Loads into the fragment's webView field rather than the view parameter; for this
                // client both refer to the same WebView.
                webView.loadUrl(url);
            }
            // Returning true in both branches stops WebView's default loading, so this method
            // alone decides where every link goes.
            return true;
        }

        private boolean shouldTriggerExternalAppFlow(String url) {
            return !url.contains(YAHOO_SPORTS_MASK);
        }
    }
}
