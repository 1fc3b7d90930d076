/*
 * Use case that loads recommendations for a playlist and its current video, then splits them into
 * bottom and side row lists. buildUseCaseObservable asks the injected network store and maps the
 * API entity through createSubscriberMapper. The store field is set by member injection after
 * construction, so the observable cannot be built before injection has run. The executor and
 * post-execution thread are passed straight to the UseCase superclass.
 */
package com.garvonor.videoProvider.JW.domain;

import android.support.annotation.NonNull;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.videoProvider.JW.data.entity.JWListDataViewItem;
import com.garvonor.videoProvider.JW.data.entity.JWRecommendationEntity;
import com.garvonor.videoProvider.JW.data.entity.RecommendationsListFromApiEntity;
import com.garvonor.videoProvider.JW.data.entity.VideoListRecommendationsDataItem;
import com.garvonor.videoProvider.JW.data.repository.RecommendationsNetworkStore;
import com.garvonor.videoProvider.JW.data.useCaseData.GetRecommendationsParams;
import com.garvonor.videoProvider.JW.data.useCaseData.RecommendationsSubscriberData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetVideoRecommendations extends UseCase<GetRecommendationsParams, RecommendationsSubscriberData> {

    @Inject
    RecommendationsNetworkStore recommendationsNetworkStore;

    @Inject
    protected GetVideoRecommendations(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<RecommendationsSubscriberData> buildUseCaseObservable(GetRecommendationsParams params) {
        return recommendationsNetworkStore.getRecommendations(params.getPlaylistId(), params.getVideoId()).map(createSubscriberMapper());
    }

    @NonNull
    private Func1<RecommendationsListFromApiEntity, RecommendationsSubscriberData> createSubscriberMapper() {
        return new Func1<RecommendationsListFromApiEntity, RecommendationsSubscriberData>() {

            @Override
            public RecommendationsSubscriberData call(RecommendationsListFromApiEntity rec) {
                return toSubscriberData(rec);
            }

            public RecommendationsSubscriberData toSubscriberData(RecommendationsListFromApiEntity rec) {
                // Both lists start empty and are returned even when the playlist is null or empty,
                // so subscribers get two empty lists rather than null.
                List<JWListDataViewItem> bottomList = new ArrayList<>();
                List<JWListDataViewItem> sideList = new ArrayList<>();
                if (isPlaylistValid(rec)) {
                    for (JWRecommendationEntity entity : rec.getPlaylist()) {
                        // Each entry gets two row objects because the view type lives on each row.
                        // With a single shared row, the side-list change below would overwrite the
                        // bottom one.
                        bottomList.add(new VideoListRecommendationsDataItem(entity));
                        sideList.add(new VideoListRecommendationsDataItem(entity));
                    }
                    // Example with 3 entries: bottom becomes NEXT_VIDEO_BOTTOM,
                    // RECOMMENDATION_ITEM_WITH_TITLE, RECOMMENDATION_ITEM, and side becomes
                    // NEXT_VIDEO_SIDE, RECOMMENDATION_ITEM_WITH_TITLE, RECOMMENDATION_ITEM.
                    bottomList.get(0).setViewType(JWListDataViewItem.ViewType.NEXT_VIDEO_BOTTOM);
                    sideList.get(0).setViewType(JWListDataViewItem.ViewType.NEXT_VIDEO_SIDE);
                    // With a single entry there is no second row to mark.
                    if (rec.getPlaylist().size() > 1) {
                        bottomList.get(1).setViewType(JWListDataViewItem.ViewType.RECOMMENDATION_ITEM_WITH_TITLE);
                        sideList.get(1).setViewType(JWListDataViewItem.ViewType.RECOMMENDATION_ITEM_WITH_TITLE);
                    }
                }
                return new RecommendationsSubscriberData(bottomList, sideList);
            }
        };
    }

    private boolean isPlaylistValid(RecommendationsListFromApiEntity rec) {
        // Guards the get(0) calls above, which only a non-null, non-empty playlist reaches.
        return rec != null && rec.getPlaylist() != null && !rec.getPlaylist().isEmpty();
    }
}
