/*
 * Builds a FeedAdapter through its Dagger factory with two proxies: a click listener that records
 * the names of the methods called, and a monetization controller that reserves no positions. It
 * fills the adapter with one page parsed from a JSON resource that holds every item type. Each row
 * is then created and bound by hand, the way RecyclerView would do it. The test checks the holder
 * class at each position, the bound text, and the callbacks the rows fire when tapped.
 */
package com.garvonor.feed.presentation.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.OnFeedClick;
import com.garvonor.baseviews.viewHolders.FeedViewHolder;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedDataListFromApiEntity;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.data.entitiy.FeedInfo;
import com.garvonor.data.entitiy.FeedItemFromApiEntity;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.persistensy.PrefsIO_Factory;
import com.garvonor.data.persistensy.Prefs_MembersInjector;
import com.garvonor.domain.factory.FeedDataViewItemFactory;
import com.garvonor.feed.FeedFocusStateHolder;
import com.garvonor.feed.R;
import com.garvonor.feed.domain.FeedItemsAddingPosition;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import dagger.internal.MembersInjectors;

/**
 * Every item type of a feed page gets its row, bound to the item and wired to the feed's clicks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedAdapterTest {

    @Test
    public void eachItemTypeIsBoundToItsRow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Prefs prefs = new Prefs(context, new Gson());
        Prefs_MembersInjector.create(PrefsIO_Factory.create(() -> context)).injectMembers(prefs);
        AppConfig appConfig = new AppConfig("7.0.0", prefs, context);
        final List<String> clicks = new ArrayList<>();
        // Every OnFeedClick call appends its method name. The final assertion compares the whole
        // list, so any callback fired during binding would also make it fail.
        OnFeedClick onFeedClick = (OnFeedClick) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{OnFeedClick.class},
                (proxy, method, args) -> clicks.add(method.getName()));
        // No ads and no recommendations in this feed.
        MonetizationViewsController monetization = (MonetizationViewsController) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{MonetizationViewsController.class}, (proxy, method, args) -> new Integer[0]);
        FeedAdapter adapter = FeedAdapter_Factory.create(FeedAdapter_MembersInjector.create(MembersInjectors.noOp(),
                () -> context, () -> "prod", () -> onFeedClick, () -> monetization,
                () -> new FeedInfo(0, "category", "Serie A", "FEED_TYPE_DEFAULT"), () -> "Serie A",
                FeedFocusStateHolder::new, () -> appConfig)).get();

        // The resource holds one item of each type. The page's reactions are handed to the item
        // factory for every item.
        FeedDataListFromApiEntity page = new Gson().fromJson(new InputStreamReader(
                getClass().getResourceAsStream("/feed/all_item_types.json"), "UTF-8"), FeedDataListFromApiEntity.class);
        List<FeedDataViewItem> items = new ArrayList<>();
        for (FeedItemFromApiEntity item : page.getFeedItemArrayList()) {
            // Each API item is converted to a view item with an empty map and the page's
            // reactions.
            items.add(FeedDataViewItemFactory.getValidateDataItemFromApiItem(item, new HashMap<String, Integer>(), page.getReactions(), appConfig));
        }
        adapter.setItemWidthForFeedItems(1080);
        adapter.addFeedItems(items, FeedItemsAddingPosition.TOP, true);

        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));
        List<String> rows = new ArrayList<>();
        List<FeedViewHolder> holders = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // No layout pass runs, so each position gets a holder for its own view type and is
            // bound directly; parent serves only as the parent the row views are inflated into.
            FeedViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            rows.add(holder.getClass().getSimpleName());
            holders.add(holder);
        }

        // Eight items give eight rows. Items 5 and 6 share the TimeoutRowViewHolder type and are
        // told apart below by their titles.
        assertEquals(Arrays.asList("ArticleViewHolder", "MyNewsTweetViewHolder", "TimeoutTweetViewHolder",
                "VideoSingleItemViewHolder", "OldVideoGalleryViewHolder", "TimeoutRowViewHolder", "TimeoutRowViewHolder",
                "MatchesGalleryViewHolder"), rows);
        assertEquals("Juventus win the derby", text(holders.get(0), R.id.title));
        assertEquals("By Rossi", text(holders.get(0), R.id.author_name));
        Spanned tweet = (Spanned) ((TextView) holders.get(1).itemView.findViewById(R.id.twitter_text)).getText();
        assertEquals("Forza @juve", tweet.toString());
        // The tweet text is a Spanned carrying exactly one ClickableSpan, so a missing or extra
        // link changes this count.
        assertEquals(1, tweet.getSpans(0, tweet.length(), ClickableSpan.class).length);
        assertEquals("@ASRoma", text(holders.get(2), R.id.twitter_nick_name));
        assertEquals("Highlights", text(holders.get(3), R.id.title));
        assertEquals("Interview", text(holders.get(5), R.id.title));
        assertEquals("The stadium", text(holders.get(6), R.id.title));

        // The matches gallery holds a nested RecyclerView that is also never laid out, so its
        // first row is created and bound by hand as well.
        RecyclerView matches = (RecyclerView) holders.get(7).itemView.findViewById(R.id.list);
        RecyclerView.ViewHolder match = matches.getAdapter().createViewHolder(matches, matches.getAdapter().getItemViewType(0));
        matches.getAdapter().bindViewHolder(match, 0);
        assertEquals("Juventus", ((TextView) match.itemView.findViewById(R.id.left_team_name)).getText().toString());

        // Rows hand their taps to the feed.
        holders.get(0).itemView.performClick();
        holders.get(0).itemView.findViewById(R.id.share_clickable_layout).performClick();
        holders.get(2).itemView.performClick();
        match.itemView.findViewById(R.id.match_view).performClick();
        // The order matches the taps above: the article row, its share layout, the tweet row and
        // the match view.
        assertEquals(Arrays.asList("readArticle", "articleShareClicked", "openUrl", "openMatchPage"), clicks);
    }

    /**
     * Reads the text of the view with that id under the holder's root view; the view must be a
     * TextView.
     */
    private static String text(FeedViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
