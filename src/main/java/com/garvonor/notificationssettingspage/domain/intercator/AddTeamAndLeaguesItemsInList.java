/*
 * Use case that reads the followed feeds from Prefs, reorders them with the injected league-first
 * operator, and maps them into settings rows. The three fields are filled by member injection
 * after construction, so the observable must not be built before injection. Each section scans the
 * whole ordered list on its own, so the order of the sections comes from the two addSection calls,
 * and the order of rows inside a section comes from the operator.
 */
package com.garvonor.notificationssettingspage.domain.intercator;

import android.content.Context;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.domain.opertators.OrderFeedsOperator;
import com.garvonor.notificationssettingspage.R;
import com.garvonor.notificationssettingspage.data.entity.NotificationsSettingsDataItem;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.functions.Func1;

/**
 * Builds the followed feeds part of the settings list: a title and a row per followed league, then
 * a title and a row per followed team, in the leagues' order. The last row of a section hides its
 * divider.
 */
public class AddTeamAndLeaguesItemsInList extends UseCase<Void, List<NotificationsSettingsDataItem>> {

    @Inject
    Prefs prefs;

    @Inject
    @Named("leagueFirstOrderFeedsOperator")
    OrderFeedsOperator orderFeedsOperator;

    @Inject
    @Named("activityContext")
    Context context;

    @Inject
    protected AddTeamAndLeaguesItemsInList(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<List<NotificationsSettingsDataItem>> buildUseCaseObservable(Void aVoid) {
        // just captures the feed list when the observable is built, not when it is subscribed, so
        // every subscription to this observable sees that same list.
        return Observable.<List<? extends FeedDataItemEntity>>just(prefs.getFollowedFeeds())
                .lift(orderFeedsOperator)
                .map(new Func1<List<? extends FeedDataItemEntity>, List<NotificationsSettingsDataItem>>() {
                    @Override
                    public List<NotificationsSettingsDataItem> call(List<? extends FeedDataItemEntity> feeds) {
                        List<NotificationsSettingsDataItem> items = new ArrayList<>();
                        addSection(items, feeds, FeedDataEnum.LEAGUE, R.string.notifications_settings_leagues);
                        addSection(items, feeds, FeedDataEnum.TEAM, R.string.notifications_settings_teams);
                        return items;
                    }
                });
    }

    private void addSection(List<NotificationsSettingsDataItem> items, List<? extends FeedDataItemEntity> feeds,
                            FeedDataEnum type, int title) {
        // Doubles as the section-started flag: it stays null until the first matching feed, so a
        // title is added once and only for a non-empty section. Example: feeds [team A, league B,
        // team C] with type TEAM add the title, then A and C, then hide C's divider.
        NotificationsSettingsDataItem lastRow = null;
        for (FeedDataItemEntity feed : feeds) {
            if (feed.getType() == type) {
                if (lastRow == null) {
                    items.add(new NotificationsSettingsDataItem("", context.getString(title),
                            NotificationsSettingsDataItem.NotificationsViewType.TITLE_VIEW_TYPE, "", null));
                }
                // A null logo URL becomes an empty string; the name and id are used exactly as the
                // feed returns them.
                lastRow = new NotificationsSettingsDataItem(Strings.nullToEmpty(feed.getLogoUrl()), feed.getName(),
                        NotificationsSettingsDataItem.NotificationsViewType.TEAM_LEAGUE_VIEW_TYPE, feed.getId(), type);
                items.add(lastRow);
            }
        }
        if (lastRow != null) {
            lastRow.setShouldHideDivider(true);
        }
    }
}
