package com.garvonor.scores.presentation.view.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.AddMoreLeagueDataItem;
import com.garvonor.scores.data.entity.MatchesByDateDataViewItem;
import com.garvonor.scores.data.entity.MatchesByTeamDataViewItem;
import com.garvonor.scores.data.entity.MatchesHeaderDataItem;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The matches lists show each section's header once, before the section, in the very list the
 * adapters bind by position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MatchesAdapterHeadersTest {

    private static MatchesHeaderDataItem header(String id, int layout) {
        return new MatchesHeaderDataItem(id, null, id, layout);
    }

    /** Section items never equal anything, so lists are compared by identity. */
    private static void assertItems(List<?> expected, List<?> actual) {
        assertEquals(expected.size(), actual.size());
        for (int i = 0; i < expected.size(); i++) {
            assertSame(expected.get(i), actual.get(i));
        }
    }

    @Test
    public void teamMatchesGetOneHeaderPerSectionEvenWhenHeadersAreShownAgain() {
        MatchesByTeamAdapter adapter = new MatchesByTeamAdapter(null, null, null, null);
        adapter.setDisplayHeadersAtStartUp(true).setStickyHeaders(true).showAllHeaders();
        MatchesHeaderDataItem prev = header("PREV_MATCHES", R.layout.matches_headers);
        MatchesHeaderDataItem today = header("TODAY_MATCHES", R.layout.matches_headers);
        MatchesByTeamDataViewItem a = new MatchesByTeamDataViewItem(null, "PREV_MATCHES", prev);
        MatchesByTeamDataViewItem b = new MatchesByTeamDataViewItem(null, "PREV_MATCHES", prev);
        MatchesByTeamDataViewItem c = new MatchesByTeamDataViewItem(null, "TODAY_MATCHES", today);
        List<AbstractFlexibleItem> items = new ArrayList<AbstractFlexibleItem>(Arrays.asList(a, b, c));

        adapter.setMatches(items);
        adapter.showAllHeaders();
        adapter.showAllHeaders();

        assertItems(Arrays.asList(prev, a, b, today, c), items);
        assertSame(items, adapter.matches);
        assertEquals(5, adapter.getItemCount());
        assertEquals(R.layout.matches_headers, adapter.getItemViewType(3));
        assertEquals(R.layout.matches_view_holder, adapter.getItemViewType(4));
    }

    @Test
    public void dateMatchesEndWithTheAddMoreLeaguesRowInTheLastSection() {
        MatchesByDateAdapter adapter = new MatchesByDateAdapter(null, null, null, null);
        adapter.setDisplayHeadersAtStartUp(true).setStickyHeaders(true).showAllHeaders();
        MatchesHeaderDataItem serieA = header("1", R.layout.matches_by_date_headres);
        MatchesHeaderDataItem cup = header("2", R.layout.matches_by_date_headres);
        MatchesByDateDataViewItem a = new MatchesByDateDataViewItem("1", null, "TODAY_MATCHES", serieA);
        MatchesByDateDataViewItem b = new MatchesByDateDataViewItem("2", null, "TODAY_MATCHES", cup);

        adapter.setMatches(new ArrayList<AbstractFlexibleItem>(Arrays.asList(a, b)));

        assertEquals(5, adapter.getMatchesListSize());
        assertItems(Arrays.asList(serieA, a, cup, b), adapter.matches.subList(0, 4));
        assertTrue(adapter.matches.get(4) instanceof AddMoreLeagueDataItem);
        assertEquals(R.layout.add_more_leagues_view_holder, adapter.getItemViewType(4));

        // A later poll brings a new list: its headers are put in again, once.
        adapter.setMatches(new ArrayList<AbstractFlexibleItem>(Arrays.asList(b)));
        assertEquals(3, adapter.getItemCount());
        assertSame(cup, adapter.getItem(0));
    }
}
