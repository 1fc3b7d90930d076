/*
 * Checks how TablesAdapter lays out league and cup tables and how
 * PagedStatisticsRecyclerViewAdapter binds the stats categories. Fixtures are built from JSON
 * strings: teams makes a team array, table wraps it in a league whose partition marks two top
 * places and one bottom place, and player makes a stat row. marks turns an adapter's rows into a
 * short string of titles and per-row marks, so whole layouts can be compared in one assertion. The
 * stats test binds real view holders inside a RecyclerView with a layout manager and reads their
 * text views.
 */
package com.garvonor.scores.presentation.view.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.LeaguesTablesEntity;
import com.garvonor.scores.data.entity.Player;
import com.garvonor.scores.data.entity.StatsTablesEntity;
import com.garvonor.scores.data.entity.TeamTableDataItem;
import com.garvonor.scores.data.entity.TitleTableDataItem;
import com.garvonor.scores.data.model.LeagueTableModel;
import com.garvonor.scores.data.model.StatsTableModel;
import com.garvonor.scores.presentation.view.viewHolders.TopStatsViewHolder;
import com.google.gson.Gson;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * League tables mark their top and bottom places per group under the group's title; the stats page
 * shows the top three of each category and hands the full list to "see all".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TablesAndStatsTest {

    /**
     * A comma goes before every team but the first, since the builder holds more than "[" only
     * after one team is added.
     */
    private static String teams(String... ids) {
        StringBuilder json = new StringBuilder("[");
        for (String id : ids) {
            json.append(json.length() > 1 ? "," : "").append("{\"team_id\":\"").append(id).append("\",\"name\":\"T").append(id).append("\"}");
        }
        return json.append("]").toString();
    }

    /**
     * Partition: the first two places of each group are top and the last place is bottom.
     */
    private static LeagueTableModel table(String body) {
        return new LeagueTableModel(new Gson().fromJson("{\"tables\":[{\"league\":{\"id\":\"1\",\"name\":\"L\"},"
                + "\"partition\":{\"table_top\":2,\"table_bottom\":1}," + body + "}]}", LeaguesTablesEntity.class)
                .getLeaguesTables().get(0));
    }

    /**
     * Titles come out as [name]; each team as its position followed by T, B or - (top takes
     * precedence over bottom), separated by spaces.
     */
    private static String marks(List<AbstractFlexibleItem> rows) {
        StringBuilder out = new StringBuilder();
        for (AbstractFlexibleItem row : rows) {
            if (row instanceof TitleTableDataItem) {
                out.append('[').append(((TitleTableDataItem) row).getTitle()).append(']');
            } else {
                TeamTableDataItem team = (TeamTableDataItem) row;
                out.append(team.getPosition()).append(team.isTop() ? "T" : team.isBottom() ? "B" : "-").append(' ');
            }
        }
        return out.toString().trim();
    }

    @Test
    public void tablesMarkTopAndBottomPlacesOfEachGroupUnderItsTitle() {
        // A table without groups gets a single NO_TITLE header; its five teams read 1T 2T 3- 4-
        // 5B.
        TablesAdapter league = new TablesAdapter(null, null);
        league.setDisplayHeadersAtStartUp(true).setStickyHeaders(true).showAllHeaders();
        league.setTeamDataItems(table("\"teams\":" + teams("1", "2", "3", "4", "5")).getDataItems());
        // Headers are shown again after the items are set, so the title rows are part of
        // getItemCount.
        league.showAllHeaders();
        List<AbstractFlexibleItem> shown = new ArrayList<>();
        for (int i = 0; i < league.getItemCount(); i++) {
            shown.add(league.getItem(i));
        }
        assertEquals("[NO_TITLE]1T 2T 3- 4- 5B", marks(shown));

        TablesAdapter cup = new TablesAdapter(null, null);
        cup.setDisplayHeadersAtStartUp(true).setStickyHeaders(true).showAllHeaders();
        // Group A of four reads 1T 2T 3- 4B; group B of two reads 1T 2T, top marks applying over
        // the bottom place, and positions restart at 1 in each group.
        cup.setTeamDataItems(table("\"groups\":[{\"name\":\"A\",\"teams\":" + teams("1", "2", "3", "4")
                + "},{\"name\":\"B\",\"teams\":" + teams("5", "6") + "}]").getDataItems());
        shown.clear();
        for (int i = 0; i < cup.getItemCount(); i++) {
            shown.add(cup.getItem(i));
        }
        assertEquals("[A]1T 2T 3- 4B [B]1T 2T", marks(shown));
        // Index 5 is B's title: [A] is 0, its four teams 1 to 4.
        assertEquals(R.layout.tables_title_view_holder, cup.getItemViewType(5));
    }

    @Test
    public void statsShowTheTopThreeOfEachCategoryAndSeeAllGetsTheWholeList() {
        // Four scorers and one assist; the other categories get no JSON rows.
        StatsTableModel stats = new StatsTableModel(new Gson().fromJson("{\"league\":{\"id\":\"1\",\"name\":\"Serie A\"},"
                + "\"top_scorers\":[" + player("Dzeko", 29) + "," + player("Mertens", 28) + "," + player("Icardi", 24) + ","
                + player("Immobile", 23) + "],\"top_assists\":[" + player("Nainggolan", 9) + "]}", StatsTablesEntity.StatsTable.class));
        final List<Object> seeAll = new ArrayList<>();
        PagedStatisticsRecyclerViewAdapter adapter = new PagedStatisticsRecyclerViewAdapter();
        adapter.setSeeAllClickedListener((players, name, title, category) -> {
            seeAll.add(players);
            seeAll.add(title);
        });
        adapter.setData(stats);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));

        // Four category rows are listed though the JSON fills only two.
        assertEquals(4, adapter.getItemCount());
        TopStatsViewHolder scorers = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(scorers, 0);
        assertEquals("Top scorers", text(scorers, R.id.top_stats_title));
        // Icardi is third of the scorers; Immobile, fourth, is left off the row.
        assertEquals("Icardi", text(scorers, R.id.player3_name));
        assertEquals("29", text(scorers, R.id.player1_score));
        // "See all" hands over the whole list of four, with the category title.
        scorers.itemView.findViewById(R.id.see_all_view).performClick();
        assertEquals(4, ((List<Player>) seeAll.get(0)).size());
        assertEquals("Top scorers", seeAll.get(1));

        TopStatsViewHolder assists = adapter.onCreateViewHolder(list, 1);
        adapter.onBindViewHolder(assists, 1);
        assertEquals("Nainggolan", text(assists, R.id.player1_name));
        // With one assist, the second player's slot is GONE.
        assertEquals(View.GONE, assists.itemView.findViewById(R.id.player2_holder).getVisibility());

        TopStatsViewHolder redCards = adapter.onCreateViewHolder(list, 2);
        adapter.onBindViewHolder(redCards, 2);
        // An empty category is collapsed to a row of height 0.
        assertEquals(0, redCards.itemView.getLayoutParams().height);
    }

    private static String player(String name, int value) {
        return "{\"player_name\":\"" + name + "\",\"team_name\":\"Club\",\"team_logo\":\"file:///android_asset/images/club.png\",\"value\":" + value + "}";
    }

    /**
     * Reads the text of the view with the given id inside the holder.
     */
    private static String text(TopStatsViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
