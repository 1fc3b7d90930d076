/*
 * Loads the three startup data sets, which are leagues, init params and categories. For each set
 * it picks either the network first with the cache as fallback, or the cache first with the
 * network as fallback. It then zips the three into one completion signal. When all three arrive,
 * they are stored in the memory store, and the user's followed league and team feeds are refreshed
 * from the new league data and published with any category feeds. SplashPrefs records the time and
 * app version of the last network league load, and that record drives the categories choice.
 */
package com.garvonor.splash.data.repository;

import android.content.Context;
import android.support.annotation.NonNull;

import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.entitiy.CategoriesEntity;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.entitiy.InitParamsEntity;
import com.garvonor.data.entitiy.LeagueOrCupEntity;
import com.garvonor.data.entitiy.LeagueOrCupInformationEntity;
import com.garvonor.data.entitiy.LeaguesEntity;
import com.garvonor.data.entitiy.TeamEntity;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.splash.R;
import com.garvonor.splash.data.persistency.SplashPrefs;
import com.garvonor.splash.data.repository.datasource.CacheDataStore;
import com.garvonor.splash.data.repository.datasource.NetworkDataStore;
import com.garvonor.splash.domain.repository.TasksRepo;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func3;

@PerActivity
public class TasksDataRepo implements TasksRepo {

    private final String appVersion;
    private final boolean shouldForceCache;
    private final boolean shouldForceFromNetwork;
    private final CacheDataStore cacheDataStore;
    /**
     * Resolved only in makeInitialApiCalls, so the network store is not built when this repo is
     * constructed.
     */
    private final Lazy<NetworkDataStore> networkDataStoreLazy;
    private final SplashPrefs splashPrefs;
    /**
     * Null until makeInitialApiCalls sets it. The source methods read it while building their
     * chains.
     */
    private NetworkDataStore networkDataStore;
    private MemoryDataStore memoryDataStore;
    private final Prefs prefs;
    private UserSelectionsDataStore userSelectionsDataStore;
    private final Context context;

    @Inject
    public TasksDataRepo(SplashPrefs splashPrefs,
                         @Named("currentAppVersion") String appVersion,
                         @Named("shouldForceCache") boolean shouldForceCache,
                         @Named("shouldForceFromNetwork") boolean shouldForceFromNetwork,
                         CacheDataStore cacheDataStore, MemoryDataStore memoryDataStore,
                         Lazy<NetworkDataStore> networkDataStoreLazy, Prefs prefs,
                         UserSelectionsDataStore userSelectionsDataStore, Context context) {
        this.splashPrefs = splashPrefs;
        this.appVersion = appVersion;
        this.shouldForceCache = shouldForceCache;
        this.shouldForceFromNetwork = shouldForceFromNetwork;
        this.cacheDataStore = cacheDataStore;
        this.memoryDataStore = memoryDataStore;
        this.networkDataStoreLazy = networkDataStoreLazy;
        this.prefs = prefs;
        this.userSelectionsDataStore = userSelectionsDataStore;
        this.context = context;
    }

    @Override
    public Observable<Void> makeInitialApiCalls() {
        // Must come before the source calls below, because they read networkDataStore as they
        // build their observables.
        networkDataStore = networkDataStoreLazy.get();

        // Example: last network load 25 hours ago, same app version, both force flags false. The
        // cache counts as expired, isLeaguesRefreshNeeded gives false, and this gives true, so
        // categories go network-first.
        boolean shouldRefreshLeagues = shouldRefreshLeagues();

        // Leagues and init params go network-first unless shouldForceCache is set. Only categories
        // use the expiry and version decision.
        Observable<LeaguesEntity> leaguesEntityObservable = leaguesSource(!shouldForceCache);
        Observable<InitParamsEntity> initParamsEntityObservable = initParamsSource(!shouldForceCache);
        Observable<CategoriesEntity> categoriesEntityObservable = categoriesSource(shouldRefreshLeagues);
        return zipInitialCalls(leaguesEntityObservable, initParamsEntityObservable, categoriesEntityObservable);
    }

    private Observable<Void> zipInitialCalls(Observable<LeaguesEntity> leaguesEntityObservable, Observable<InitParamsEntity> initParamsEntityObservable, Observable<CategoriesEntity> categoriesEntityObservable) {
        // zip emits once every source has emitted. An error that gets past a source's fallback
        // fails the whole result, and in that case nothing is stored in memory or published.
        return Observable.zip(leaguesEntityObservable, initParamsEntityObservable, categoriesEntityObservable, new Func3<LeaguesEntity, InitParamsEntity, CategoriesEntity, Void>() {
            @Override
            public Void call(LeaguesEntity leaguesEntity, InitParamsEntity initParamsEntity, CategoriesEntity categoriesEntity) {
                // Stores the values before the selections are rebuilt.
                memoryDataStore.setInitParamsEntity(initParamsEntity);
                memoryDataStore.setLeaguesEntity(leaguesEntity);
                memoryDataStore.setCategories(categoriesEntity);

                addFollowedFeeds(leaguesEntity, categoriesEntity);
                // The Void result only signals completion.
                return null;
            }

            private void addFollowedFeeds(LeaguesEntity leaguesEntity, CategoriesEntity categoriesEntity) {
                // Followed feeds are added first, in the order prefs gives them, and category
                // feeds are added after them.
                List<FeedDataItemEntity> selectionsList = new ArrayList<>();
                // With no followed feeds stored, the selections hold only category feeds.
                if (!(prefs.getFollowedFeeds() == null || prefs.getFollowedFeeds().isEmpty())) {
                    for (FeedDataItemEntity feedDataItemEntity : prefs.getFollowedFeeds()) {
                        // Feeds of any type other than LEAGUE or TEAM are skipped and left out of
                        // the selections.
                        if (feedDataItemEntity.getType() == FeedDataEnum.LEAGUE) {
                            attachLeague(leaguesEntity.getLeagues(), feedDataItemEntity, selectionsList);
                        } else if (feedDataItemEntity.getType() == FeedDataEnum.TEAM) {
                            attachTeam(leaguesEntity.getLeagues(), feedDataItemEntity, selectionsList);
                        }
                    }
                }
                addCategoryFeeds(categoriesEntity, selectionsList);
                // The list may be empty, for example when no followed feed is found and there are
                // no categories.
                userSelectionsDataStore.updateUserSelections(selectionsList);
            }
        });
    }

    private void attachLeague(List<LeagueOrCupEntity> leaguesEntityList, FeedDataItemEntity feedDataItemEntity, List<FeedDataItemEntity> selectionsList) {

        LeagueOrCupInformationEntity foundLeagueOrCupInformationEntity = null;
        // A league feed is matched by its own id. A team feed is matched by its parent id (see
        // attachTeam).
        LeagueOrCupEntity foundLeagueOrCupEntity = findLeagueById(leaguesEntityList, feedDataItemEntity.getId());
        if (foundLeagueOrCupEntity != null) {
            foundLeagueOrCupInformationEntity = foundLeagueOrCupEntity.getLeagueInformation();
        }

        // A followed league that is not in the current league list is dropped from the selections,
        // because only matched entries are added.
        if (foundLeagueOrCupInformationEntity != null) {
            // Updates the prefs entity in place from the current league info. It keeps the
            // entity's existing sub-feed items and passes the league nickname in two positions.
            feedDataItemEntity.updateData(foundLeagueOrCupInformationEntity.getId(), foundLeagueOrCupInformationEntity.getName(), foundLeagueOrCupInformationEntity.getnickName(),
                    FeedDataEnum.LEAGUE, foundLeagueOrCupInformationEntity.getLogoUrl(), foundLeagueOrCupInformationEntity.getSupportedLanguages(),
                    feedDataItemEntity.getSubFeedDataItems(), foundLeagueOrCupInformationEntity.getnickName(), null,
                    foundLeagueOrCupInformationEntity.getNativeLanguage());
            selectionsList.add(feedDataItemEntity);
        }
    }

    /**
     * Linear scan that returns the first league whose info id equals the given id, or null if none
     * matches.
     */
    private LeagueOrCupEntity findLeagueById(List<LeagueOrCupEntity> leaguesEntityList, String id) {
        for (LeagueOrCupEntity league : leaguesEntityList) {
            if (league.getLeagueInformation().getId().equals(id)) {
                return league;
            }
        }
        return null;
    }

    private void attachTeam(List<LeagueOrCupEntity> leaguesEntityList, FeedDataItemEntity feedDataItemEntity, List<FeedDataItemEntity> selectionsList) {
        // The team is searched only inside its parent league. If that league is missing, teams
        // stays null, the lookup returns null and the entry is dropped.
        LeagueOrCupEntity foundLeagueOrCupEntity = findLeagueById(leaguesEntityList, feedDataItemEntity.getParentId());
        List<TeamEntity> teams = null;
        if (foundLeagueOrCupEntity != null) {
            teams = foundLeagueOrCupEntity.getTeams();
        }
        TeamEntity foundTeamEntity = findTeamById(feedDataItemEntity.getId(), teams);

        if (foundTeamEntity != null) {
            // Refreshes the entity with the team's data but keeps the feed's own sub-feed items
            // and native language.
            feedDataItemEntity.updateData(foundTeamEntity.getId(), foundTeamEntity.getName(), foundTeamEntity.getShortNick(),
                    FeedDataEnum.TEAM, foundTeamEntity.getLogoUrl(), foundTeamEntity.getSupportedLanguages(),
                    feedDataItemEntity.getSubFeedDataItems(), foundTeamEntity.getAbbrev(), foundTeamEntity.getLeagueId(),
                    feedDataItemEntity.getNativeLanguage());
            selectionsList.add(feedDataItemEntity);
        }
    }

    private TeamEntity findTeamById(String id, List<TeamEntity> teamEntities) {
        if (teamEntities != null) {
            for (TeamEntity team : teamEntities) {
                if (team.getId().equals(id)) {
                    return team;
                }
            }
        }
        return null;
    }

    private void addCategoryFeeds(CategoriesEntity categoriesEntity, List<FeedDataItemEntity> selectionsList) {
        // Covers the null emitted when categories are turned off, so that case adds nothing.
        if ((categoriesEntity != null) && (categoriesEntity.getCategories() != null)) {
            for (FeedDataItemEntity feedDataEntity : categoriesEntity.getCategories()) {
                selectionsList.add(feedDataEntity);
            }
        }
    }

    private Observable<CategoriesEntity> categoriesSource(boolean shouldRefreshLeagues) {
        Observable<CategoriesEntity> categoriesEntityObservable;
        // An app resource flag decides whether categories exist at all.
        boolean shouldHaveCategories = context.getResources().getBoolean(R.bool.should_have_categories_feeds);
        if (!shouldHaveCategories) {
            // A null placeholder keeps three sources for zip. No saver is attached, so stored
            // categories are left as they are.
            categoriesEntityObservable = Observable.just(null);
        } else if (shouldRefreshLeagues) {
            Observable<CategoriesEntity> categoriesFromNetwork = networkDataStore.categoriesObservable();
            // Network first, falling back to the cache on any error. The saver sits after the
            // fallback, so categories read from the cache are written to prefs too.
            categoriesEntityObservable = categoriesFromNetwork
                    .onErrorResumeNext(tryToBringDataFromCache(cacheDataStore.categoriesObservable()))
                    .doOnNext(categoriesSaver());
        } else {
            // Cache first: a null cache value switches to the network, and a cache error resumes
            // on a second network observable. If the cache is empty and the first network attempt
            // errors, that second observable is subscribed as well.
            categoriesEntityObservable = cacheDataStore.categoriesObservable()
                    .flatMap(this.<CategoriesEntity>handleCachingResult(networkDataStore.categoriesObservable()))
                    .onErrorResumeNext(networkDataStore.categoriesObservable())
                    .doOnNext(categoriesSaver());
        }
        return categoriesEntityObservable;
    }

    @NonNull
    private Action1<CategoriesEntity> categoriesSaver() {
        return new Action1<CategoriesEntity>() {
            @Override
            public void call(CategoriesEntity categoriesEntity) {
                saveCategories(categoriesEntity);
            }

            public void saveCategories(CategoriesEntity categoriesEntity) {
                prefs.setCategories(categoriesEntity);
            }
        };
    }

    /**
     * Called with !shouldForceCache. Unlike categories, nothing here is saved to prefs.
     */
    private Observable<InitParamsEntity> initParamsSource(boolean shouldRefreshLeagues) {
        Observable<InitParamsEntity> initParamsEntityObservable;
        if (shouldRefreshLeagues) {
            Observable<InitParamsEntity> initParamsFromNetwork = networkDataStore.initParamsObservable();
            initParamsEntityObservable = initParamsFromNetwork
                    .onErrorResumeNext(tryToBringDataFromCache(cacheDataStore.initParamsObservable()));
        } else {
            initParamsEntityObservable = cacheDataStore.initParamsObservable()
                    .flatMap(this.<InitParamsEntity>handleCachingResult(networkDataStore.initParamsObservable()))
                    .onErrorResumeNext(networkDataStore.initParamsObservable());
        }
        return initParamsEntityObservable;
    }

    private Observable<LeaguesEntity> leaguesSource(boolean shouldRefreshLeagues) {
        Observable<LeaguesEntity> leaguesEntityObservable;
        if (shouldRefreshLeagues) {
            Observable<LeaguesEntity> leaguesFromNetwork = networkDataStore.leaguesObservable();

            // Only values from the network pass through the marker, so loads served from the cache
            // never move the refresh time. The marker comes before onErrorResumeNext, so a failure
            // while it writes prefs also falls back to the cache.
            leaguesEntityObservable = leaguesFromNetwork
                    .flatMap(newLeaguesUpdateMarker())
                    .onErrorResumeNext(tryToBringDataFromCache(cacheDataStore.leaguesObservable()));
        } else {
            leaguesEntityObservable = cacheDataStore.leaguesObservable().flatMap(this.<LeaguesEntity>handleCachingResult(networkDataStore.leaguesObservable()))
                    .onErrorResumeNext(networkDataStore.leaguesObservable());
        }
        return leaguesEntityObservable;
    }

    private boolean shouldRefreshLeagues() {
        // True when the check below gives false or when shouldForceFromNetwork is set.
        return !isLeaguesRefreshNeeded() || shouldForceFromNetwork;
    }

    private boolean isLeaguesRefreshNeeded() {
        // False only when the cache is expired or the version changed, and shouldForceCache is
        // also false.
        return !(isLeaguesCacheExpired() || isAppVersionChanged()) || shouldForceCache;
    }

    /**
     * A stored value of 0, meaning never recorded, always counts as expired.
     */
    private boolean isLeaguesCacheExpired() {
        long currentTime = System.currentTimeMillis();
        long lastSuccessfulUpdate = splashPrefs.getLastTimeLeaguesUpdated();
        // Example: an update 25 hours ago gives 90,000,000 ms, which is more than 86,400,000, so
        // the cache is expired. Exactly 24 hours is not expired, because the comparison is strict.
        long milliSecondsDiff = currentTime - lastSuccessfulUpdate;
        // one day
        return milliSecondsDiff > 86400000L;
    }

    private boolean isAppVersionChanged() {
        // With no recorded version this is false. Otherwise any difference from the current
        // appVersion counts as a change.
        return splashPrefs.getLastAppVersionLeaguesUpdated() != null && !splashPrefs.getLastAppVersionLeaguesUpdated().equals(appVersion);
    }

    /**
     * Emits the received value, or switches to the fallback source when the value is null
     */
    protected <T> NullFallback<T> handleCachingResult(Observable<T> fallbackSource) {
        return new NullFallback<>(fallbackSource);
    }

    /**
     * Maps every kind of error to the same fallback source.
     */
    protected <T> ErrorFallback<T> tryToBringDataFromCache(Observable<T> fallbackSource) {
        return new ErrorFallback<>(fallbackSource);
    }

    /**
     * A new marker is made each time a leagues chain is built.
     */
    private LeaguesUpdateMarker newLeaguesUpdateMarker() {
        return new LeaguesUpdateMarker();
    }

    /**
     * flatMap function that records a successful network league load before passing the value on.
     */
    class LeaguesUpdateMarker implements Func1<LeaguesEntity, Observable<LeaguesEntity>> {
        private LeaguesUpdateMarker() {
        }

        @Override
        public Observable<LeaguesEntity> call(LeaguesEntity leaguesEntity) {
            return markLeaguesUpdated(leaguesEntity);
        }

        public Observable<LeaguesEntity> markLeaguesUpdated(LeaguesEntity leaguesEntity) {
            // The version is saved before the time. Both go through SplashPrefs to PrefsIO.
            splashPrefs.setLastAppVersionLeaguesUpdated(appVersion);
            splashPrefs.setLastTimeLeaguesUpdated(System.currentTimeMillis());
            // Re-emits the same value unchanged.
            return Observable.just(leaguesEntity);
        }
    }

    class NullFallback<T> implements Func1<T, Observable<T>> {

        private final Observable<T> fallbackSource;

        public NullFallback(Observable<T> fallbackSource) {
            this.fallbackSource = fallbackSource;
        }

        @Override
        public Observable<T> call(T t) {
            return fallbackIfNull(t);
        }

        public Observable<T> fallbackIfNull(T t) {
            // A non-null value becomes a single-item observable. A null value switches the chain
            // to the fallback.
            return t == null ? fallbackSource : Observable.just(t);
        }
    }

    /**
     * onErrorResumeNext function that swaps a failed source for a fixed fallback.
     */
    class ErrorFallback<T> implements Func1<Throwable, Observable<T>> {

        private final Observable<T> fallbackSource;

        public ErrorFallback(Observable<T> fallbackSource) {
            this.fallbackSource = fallbackSource;
        }

        @Override
        public Observable<T> call(Throwable throwable) {
            return fallback(throwable);
        }

        public Observable<T> fallback(Throwable throwable) {
            // The throwable is not inspected, so every error leads to the same fallback.
            return fallbackSource;
        }
    }
}
