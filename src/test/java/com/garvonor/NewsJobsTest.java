/*
 * Walks the news side of the app from a full first start with Backend answering. It runs on a
 * fixed phone-size screen with native graphics, so views get measured text and real sizes. Tests
 * tap by visible text through AppStart and find screens by fragment tag or by activity class.
 * requested() checks what reached the backend, looking only at requests from a given index on.
 * row() scrolls and settles before reading a holder, and opened() checks the started activity,
 * returns its intent and goes back. The proxy is set once per class, and FileProvider's static
 * roots are emptied before each test.
 */
package com.garvonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.garvonor.backend.Backend;
import com.garvonor.feed.presentation.view.adapter.FeedAdapter;
import com.garvonor.feed.presentation.view.fragment.FeedFragment;
import com.garvonor.pagedFeeds.presentation.adapter.PagedFeedsAdapter;
import com.garvonor.posts.presentation.containers.PostsContainerFragmentAbstract;
import com.garvonor.posts.presentation.containers.PostsContainerFragmentTablet;
import com.garvonor.reactions.presentation.fragment.ReactionsFragmentFeed;
import com.garvonor.singleScreenImage.ImageFragment;
import com.garvonor.singlescreen.presentation.SingleScreenActivity;
import com.garvonor.usasports.R;
import com.garvonor.usasports.presentation.MainActivity;
import com.garvonor.videoProvider.JW.presentation.view.fragment.JWVideoFragmentMobile;
import com.garvonor.videoProvider.defaultVideoPlayer.VideoPlayerActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The news side as a user goes through it, from the real start with the stand-in backend: the
 * feed tabs, adding feeds, the post pager, the rows' reactions, share and links, and the timeout
 * tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class NewsJobsTest {

    /**
     * Headline of article a101, used both to tap its row open and to check the text a share
     * carries.
     */
    private static final String INTER_JUVE = "Inter edge Juventus in the Derby d'Italia as Lautaro strikes late";

    private final AppStart app = new AppStart();

    @BeforeClass
    public static void serve() throws Exception {
        // Set once for the whole class and cleared in stopServing, not per test.
        Backend.proxyThisJvm();
    }

    /** FileProvider keeps its roots in a static map, which would outlive each test's storage folders. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // sCache is private and static, hence getDeclaredField, setAccessible and a get on null.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @AfterClass
    public static void stopServing() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("https.proxyHost");
    }

    @Test
    public void eachTabShowsItsFeedWhichPagesOnScrollAndRefreshesOnPull() throws Exception {
        MainActivity main = (MainActivity) app.firstStart();
        app.tap("JUV");
        assertEquals(Arrays.asList("", "a108"), ids(list(currentFeed(main))));
        // From 0, so any request since the start counts, including the team feed's first page.
        assertTrue(requested(0, "feed/en/team/20?next_page=1"));

        app.tap("Top news");
        RecyclerView topNews = list(currentFeed(main));
        // Nine rows for page 1, with null at indexes 3 and 6, the rows without item data.
        assertEquals(Arrays.asList("a101", "t201", "a102", null, "v301", "a103", null, "i401", "a104"), ids(topNews));
        // Request count before the scroll, so only requests the scroll causes are searched.
        int before = Backend.requests().size();
        // Showing the last row makes the feed ask for page 2, whose seven items land at indexes 9
        // to 15 behind the nine rows of page 1.
        topNews.scrollToPosition(topNews.getAdapter().getItemCount() - 1);
        app.settle(2500);
        assertTrue(requested(before, "edition/top_news?next_page=2"));
        assertEquals(Arrays.asList("a105", "a108", "t202", "", "a106", "a107", "a109"), ids(topNews).subList(9, 16));

        SwipeRefreshLayout pull = (SwipeRefreshLayout) currentFeed(main).getView().findViewById(R.id.feed_swipe_refresh);
        // setRefreshing(true) only shows the spinner and never calls the listener, so the private
        // mListener is read and called by hand, as a pull would do.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        before = Backend.requests().size();
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        app.settle(2000);
        assertTrue(requested(before, "edition/top_news?next_page=1"));
        // A pull fetches page 1 again and hides the spinner once answered, and the list keeps the
        // 16 items it held before.
        assertFalse(pull.isRefreshing());
        assertEquals(16, topNews.getAdapter().getItemCount());
    }

    @Test
    public void thePlusTabAddsAndRemovesFeedsAndTheNewsFollow() throws Exception {
        MainActivity main = (MainActivity) app.firstStart();
        // + opens the feed picker as its own activity; tapping a team there toggles it in the
        // saved feeds.
        app.tap("+");
        assertTrue(app.current() instanceof SingleScreenActivity);
        app.tap("NAP");
        app.back();
        // The tabs follow the saved choice on the app's own threads: a loaded machine takes a while.
        app.settle(2000);
        assertEquals(main, app.current());
        assertTrue(AppStart.texts(main.findViewById(R.id.top_sliding_tabs)).contains("NAP"));

        app.tap("+");
        // JUV starts out followed, so this tap removes it, and the tabs then read Top news, NAP,
        // Serie A with no JUV among them.
        app.tap("JUV");
        app.back();
        app.settle(2000);
        assertEquals(Arrays.asList("Top news", "NAP", "Serie A"), AppStart.texts(main.findViewById(R.id.top_sliding_tabs)).subList(0, 3));
    }

    @Test
    public void anArticleOpensThePostPagerWhoseBarReactsAndShares() throws Exception {
        MainActivity main = (MainActivity) app.firstStart();
        app.tap(INTER_JUVE);
        PostsContainerFragmentAbstract post = (PostsContainerFragmentAbstract) main.getSupportFragmentManager().findFragmentByTag("Post Page");
        ViewPager pager = (ViewPager) post.getView().findViewById(R.id.pager);
        // The pager holds four posts. Moving to index 1 must update the static position the
        // container shares and show that post's headline.
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        app.settle(1500);
        assertEquals(1, PostsContainerFragmentAbstract.positionOfCurrentPostInArticlesList);
        assertTrue(AppStart.texts(post.getView()).contains("Milan and Torino meet tonight with Europe on the line"));
        app.back();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("Post Page"));

        app.tap(INTER_JUVE);
        post = (PostsContainerFragmentAbstract) main.getSupportFragmentManager().findFragmentByTag("Post Page");
        // Reopened on the same article, so the pager's first child is the page of a101, whose bar
        // has the reaction and share buttons.
        View page = ((ViewPager) post.getView().findViewById(R.id.pager)).getChildAt(0);
        page.findViewById(R.id.reaction_btn).performClick();
        app.settle(1500);
        View bubble = main.getSupportFragmentManager().findFragmentByTag("REACTIONS_TAG").getView();
        // Before a choice the bubble lists only the four labels. After one, each label is followed
        // by its share, and the vote goes out with post, author and answer.
        assertEquals(Arrays.asList("Love it", "Funny", "Angry", "Sad"), AppStart.texts(bubble));
        bubble.findViewById(R.id.reaction_2).performClick();
        app.settle(1500);
        assertEquals(Arrays.asList("Love it", "68%", "Funny", "3%", "Angry", "19%", "Sad", "10%"), AppStart.texts(bubble));
        assertTrue(requested(0, "counter.sportsfeed.example/reactions?post=a101&author=u7&answer=4"));
        // Back closes the post's bubble first, the post stays.
        app.back();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("REACTIONS_TAG"));
        assertSame(post, main.getSupportFragmentManager().findFragmentByTag("Post Page"));

        // Share first opens a sheet under SHARE_TAG. Its mail option then starts a SENDTO intent
        // whose text ends with the post's link.
        page.findViewById(R.id.share_btn).performClick();
        app.settle(1500);
        main.getSupportFragmentManager().findFragmentByTag("SHARE_TAG").getView().findViewById(R.id.share_gmail).performClick();
        app.settle(1500);
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://www.sportsfeed.example/news/a101"));
        // Back unwinds one layer at a time: the share sheet first, then the post.
        app.back();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("SHARE_TAG"));
        assertSame(post, main.getSupportFragmentManager().findFragmentByTag("Post Page"));
        app.back();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("Post Page"));
    }

    @Test
    public void feedRowsReactShareAndOpenTheirLinksImagesRecommendationsAndVideos() throws Exception {
        MainActivity main = (MainActivity) app.firstStart();
        RecyclerView feed = list(currentFeed(main));
        // Row 0 is a101, and its reactions area opens the feed variant of the bubble.
        row(feed, 0).findViewById(R.id.reactions_clickable_layout).performClick();
        app.settle(1500);
        Fragment bubble = main.getSupportFragmentManager().findFragmentByTag("REACTIONS_TAG");
        assertTrue(bubble instanceof ReactionsFragmentFeed);
        bubble.getView().findViewById(R.id.reaction_0).performClick();
        app.settle(1500);
        assertEquals(Arrays.asList("Love it", "68%", "Funny", "3%", "Angry", "19%", "Sad", "10%"), AppStart.texts(bubble.getView()));
        app.back();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("REACTIONS_TAG"));
        assertTrue(AppStart.texts(row(feed, 0)).contains("318"));

        row(feed, 0).findViewById(R.id.share_clickable_layout).performClick();
        app.settle(1500);
        // Sharing from a row goes through the system chooser. The wrapped send intent carries the
        // headline, a newline and the link, and the share is also counted through a request to the
        // backend.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(INTER_JUVE + "\nhttp://www.sportsfeed.example/news/a101", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(requested(0, "counter.sportsfeed.example/shares?post=a101"));

        TextView tweet = (TextView) row(feed, 1).findViewById(R.id.twitter_text);
        // The photo's link is taken out of the text; the photo shows beside it at 16:9.
        assertEquals("Matchday result: Inter 2-1 Juventus. The Nerazzurri stay top of #SerieA ", tweet.getText().toString());
        View photo = row(feed, 1).findViewById(R.id.twitter_image);
        // Height is within 1 pixel of width times 9/16. At 360 wide, 360 * 9 / 16 is 202 in int
        // arithmetic against a true 202.5, and the delta absorbs that rounding.
        assertEquals(photo.getWidth() * 9 / 16, photo.getHeight(), 1);
        // Tapping the hashtag inside the text opens the tag's web page in SingleScreenActivity.
        tapText(tweet, "#SerieA");
        assertEquals("https://www.twitter.com/hashtag/SerieA", opened(SingleScreenActivity.class).getStringExtra("WEB_VIEW_URL"));

        // Row 6 is one of the rows without item data, and tapping it opens its link in the single
        // screen.
        row(feed, 6).performClick();
        assertEquals("http://www.sportsfeed.example/serie-a/five-things", opened(SingleScreenActivity.class).getStringExtra("WEB_VIEW_URL"));

        // Row 7, i401, opens an image screen whose first fragment is ImageFragment.
        row(feed, 7).performClick();
        app.settle(1500);
        assertTrue(((SingleScreenActivity) app.current()).getSupportFragmentManager().getFragments().get(0) instanceof ImageFragment);
        app.back();

        // Scrolling to the end loads page 2. Its gallery row sits just before a106, and that row's
        // first card opens a video page.
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        app.settle(2500);
        ViewPager gallery = (ViewPager) row(feed, ids(feed).indexOf("a106") - 1).findViewById(R.id.list);
        assertTrue(AppStart.texts(gallery.getChildAt(0)).contains("By Serie A desk"));
        gallery.getChildAt(0).findViewById(R.id.click_notifier).performClick();
        app.settle(2000);
        Fragment video = main.getSupportFragmentManager().findFragmentByTag("VIDEO_PAGE");
        assertTrue(video instanceof JWVideoFragmentMobile);
        assertTrue(AppStart.texts(video.getView()).contains("Atalanta's five-star week"));
    }

    @Test
    public void aLinkWhosePageFailsToLoadShowsTheErrorPage() throws Exception {
        row(list(currentFeed((MainActivity) app.firstStart())), 6).performClick();
        WebView page = (WebView) app.settle(1500).findViewById(R.id.scores_web_view);
        // The failure is delivered straight to the page's own client, with the page's URL as the
        // failing one.
        shadowOf(page).getWebViewClient().onReceivedError(page, WebViewClient.ERROR_HOST_LOOKUP, "", page.getUrl());
        // The view stays visible and receives the error page through loadDataWithBaseURL instead
        // of being hidden.
        assertEquals(View.VISIBLE, page.getVisibility());
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Connection error (302)"));
    }

    @Test
    public void theTimeoutTabShowsNativeTweetsWhosePhotosAndVideosOpenAndItsBadgeTellsOfNewItems() throws Exception {
        MainActivity main = (MainActivity) app.firstStart();
        // The badge is set on the first start and cleared by opening the tab.
        assertTrue(hasNewItemsBadge(main));
        app.tap("Timeout");
        assertFalse(hasNewItemsBadge(main));
        RecyclerView timeout = list(main.getSupportFragmentManager().findFragmentById(R.id.main_view_fragment_content_view));
        assertEquals(Arrays.asList("n501", "n502", "n506", null, "n503"), ids(timeout).subList(0, 5));

        row(timeout, 0).findViewById(R.id.twitter_image).performClick();
        Intent image = opened(SingleScreenActivity.class);
        // The photo's tap opens the image screen with the photo's path inside the item data, while
        // n506's tap plays its video in VideoPlayerActivity instead.
        assertEquals("IMAGE_SCREEN", image.getStringExtra("SINGLE_SCREEN_FRAGMENT"));
        assertTrue(image.getStringExtra("IMAGE_DATA_ITEM").contains("tweets/n501.jpg"));
        row(timeout, 2).findViewById(R.id.twitter_image).performClick();
        assertEquals("http://media.sportsfeed.example/tweets/n506.mp4", opened(VideoPlayerActivity.class).getStringExtra("VIDEO_URL"));

        // The next start finds page 1 as it was cached: nothing new.
        assertFalse(hasNewItemsBadge((MainActivity) app.launch(null)));
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void onATabletInLandscapeThePostHasTheReadMoreList() throws Exception {
        MainActivity main = (MainActivity) app.firstStart();
        app.tap(INTER_JUVE);
        Fragment post = main.getSupportFragmentManager().findFragmentByTag("Post Page");
        // The wide landscape qualifier makes the post open in the tablet container, whose
        // read-more list has one entry per pager page; tapping entry 2 moves the pager to index 2.
        assertTrue(post instanceof PostsContainerFragmentTablet);
        RecyclerView readMore = (RecyclerView) post.getView().findViewById(R.id.read_more_recycler_view);
        ViewPager pager = (ViewPager) post.getView().findViewById(R.id.pager);
        assertEquals(pager.getAdapter().getCount(), readMore.getAdapter().getItemCount());
        readMore.findViewHolderForAdapterPosition(2).itemView.performClick();
        app.settle(1500);
        assertEquals(2, pager.getCurrentItem());
    }

    /** The screen the last tap opened, its intent, and back to the news. */
    private Intent opened(Class<? extends Activity> screen) throws InterruptedException {
        // The new activity is taken before back, since after back current() is the news again; its
        // intent stays readable afterwards.
        app.settle(1500);
        Activity opened = app.current();
        assertEquals(screen, opened.getClass());
        app.back();
        return opened.getIntent();
    }

    private static boolean requested(int from, String part) {
        List<String> requests = Backend.requests();
        // Only requests from index from onward are searched, so a caller that passes the count
        // taken before an action sees just what that action caused.
        return requests.subList(from, requests.size()).stream().anyMatch(request -> request.contains(part));
    }

    private static FeedFragment currentFeed(MainActivity main) {
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        // Asks the paged adapter for the fragment registered at the pager's current item, which is
        // the feed on screen.
        return (FeedFragment) ((PagedFeedsAdapter) pager.getAdapter()).getRegisteredFragment(pager.getCurrentItem());
    }

    private static RecyclerView list(Fragment feed) {
        return (RecyclerView) feed.getView().findViewById(R.id.feed_recycler_view);
    }

    /** The items' ids, null for an ad or a recommendation. */
    private static List<String> ids(RecyclerView list) {
        FeedAdapter adapter = (FeedAdapter) list.getAdapter();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ids.add(adapter.hasItemData(i) ? adapter.getFeedItems().get(i).getId() : null);
        }
        return ids;
    }

    private View row(RecyclerView list, int position) throws InterruptedException {
        // Scroll, then settle, so the row is laid out; findViewHolderForAdapterPosition returns
        // null for a position without a laid-out holder.
        list.scrollToPosition(position);
        app.settle(800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger down and up on the word in the text. */
    private void tapText(TextView text, String word) throws InterruptedException {
        // One past the word's start, so the touch lands inside the word rather than on its
        // boundary with the text before. For #SerieA the offset is that of S, and x is S's left
        // edge.
        int offset = text.getText().toString().indexOf(word) + 1;
        Layout layout = text.getLayout();
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset) + text.getTotalPaddingLeft();
        // Vertical middle of that line. Both coordinates add the padding, because layout
        // coordinates are relative to the text area.
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + text.getTotalPaddingTop();
        long now = SystemClock.uptimeMillis();
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, at the same point, which makes it a tap rather than a
        // long press or a drag.
        text.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static boolean hasNewItemsBadge(MainActivity main) {
        // Index 2 of getCompoundDrawables is the right-hand drawable, where the tab shows its
        // badge.
        return ((TextView) main.findViewById(R.id.main_tab_timeout)).getCompoundDrawables()[2] != null;
    }
}
