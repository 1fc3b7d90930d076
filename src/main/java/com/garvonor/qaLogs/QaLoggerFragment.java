/*
 * Shows one QA log list as text and lets the user clear it. The list is chosen by the
 * SINGLE_SCREEN_FRAGMENT argument: the match PN list comes from Prefs, while the GA360 and
 * Cooladata logs come from QaLogs. onCreateView formats the chosen list once through buildLogText.
 * The clear button wipes the matching store and blanks the text view.
 */
package com.garvonor.qaLogs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.qaData.QaLogs;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class QaLoggerFragment extends BaseFragment {

    @Inject
    Prefs prefs;

    private TextView logTextView;

    @Inject
    public QaLoggerFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.inflateView(inflater, container, R.layout.log_fragment);
        logTextView = (TextView) rootView.findViewById(R.id.log_tv);
        TextView clearLogsTextView = (TextView) rootView.findViewById(R.id.clear_tv);
        clearLogsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearLogs();
            }
        });
        logTextView.setText(buildLogText(getQALogList()));
        return rootView;
    }

    private void clearLogs() {
        // These checks use the same argument as getQALogList. If the argument matches none of the
        // three keys, no store is cleared, but the text view is still emptied.
        if (isCooladataScreen()) {
            QaLogs.clearCooladataLogs();
        } else if (isMatchesPnScreen()) {
            // The match PN list is cleared by storing null in Prefs.
            prefs.setReceiveMatchPnListForQa(null);
        } else if (isGa360Screen()) {
            QaLogs.clearGa360Logs();
        }
        logTextView.setText("");
    }


    /**
     * Example: for the list [a, b] the result is "[", then block a, then ", ", then block b, then
     * "]", where each block wraps its event between "Event Start" and "Event End" lines. An empty
     * list gives "[]".
     */
    private String buildLogText(List<String> logList) {
        final Iterator<String> it = logList.iterator();
        if (!it.hasNext()) {
            return "[]";
        }

        final StringBuilder logItemsList = new StringBuilder();
        logItemsList.append('[');
        // The loop ends only through the return once the iterator is exhausted, so the separator
        // goes between events and never after the last one.
        for (; ; ) {
            final String event = it.next();
            logItemsList.append("\n\nEvent Start\n").append(event).append("\nEvent End\n\n");
            if (!it.hasNext()) {
                return logItemsList.append(']').toString();
            }
            logItemsList.append(',').append(' ');
        }
    }

    /**
     * Any argument other than the match PN and GA360 keys falls back to the Cooladata logs.
     */
    public List<String> getQALogList() {
        if (isMatchesPnScreen()) {
            return prefs.getReceiveMatchPnListForQa();
        } else if (isGa360Screen()) {
            return QaLogs.getGa360Logs();
        } else
            return QaLogs.getCooladataLogs();
    }


    private boolean isCooladataScreen() {
        final String SINGLE_QA_CLASS = "ITEM_QA_LOGS_COOLADATA";
        String fragment = getArguments().getString("SINGLE_SCREEN_FRAGMENT");
        return fragment.equals(SINGLE_QA_CLASS);
    }

    private boolean isGa360Screen() {
        final String SINGLE_QA_CLASS = "ITEM_QA_LOGS_GA360";
        String fragment = getArguments().getString("SINGLE_SCREEN_FRAGMENT");
        return fragment.equals(SINGLE_QA_CLASS);
    }

    private boolean isMatchesPnScreen() {
        final String SINGLE_QA_CLASS = "ITEM_QA_MATCHES_PN";
        String fragment = getArguments().getString("SINGLE_SCREEN_FRAGMENT");
        return fragment.equals(SINGLE_QA_CLASS);
    }
}
