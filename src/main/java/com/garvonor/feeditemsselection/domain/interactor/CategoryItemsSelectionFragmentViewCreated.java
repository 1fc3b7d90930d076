/*
 * A use case that turns the cached categories into selection view items. buildUseCaseObservable
 * takes the memory store's categories stream and maps each emitted CategoriesEntity to a list with
 * one FeedSelectionDataViewItem per category. It then flatMaps that list through the injected
 * DataItemsToViewItemsParser, whose emissions become the use case result. appConfig is
 * field-injected after construction and is read during mapping, so members injection must finish
 * before the observable emits; the matching factory performs both steps.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import android.support.annotation.NonNull;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.CategoriesEntity;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import unnamed.DataItemsToViewItemsParser;

@PerFragment
public class CategoryItemsSelectionFragmentViewCreated extends UseCase<Void, List<FeedSelectionDataViewItem>> {

    private final MemoryDataStore memoryDataStore;

    /**
     * This field is injected after the constructor runs, and its locale is read each time a
     * categories list is mapped.
     */
    @Inject
    AppConfig appConfig;

    private final DataItemsToViewItemsParser dataItemsParser;


    @Inject
    public CategoryItemsSelectionFragmentViewCreated(MemoryDataStore memoryDataStore,
                                                     ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread,
                                                     DataItemsToViewItemsParser dataItemsParser) {
        super(threadExecutor, postExecutionThread);
        this.memoryDataStore = memoryDataStore;
        this.dataItemsParser = dataItemsParser;
    }

    @Override
    protected Observable<List<FeedSelectionDataViewItem>> buildUseCaseObservable(Void nothing) {
        Observable<CategoriesEntity> categoriesObservable = memoryDataStore.categoriesObservable();
        // Each categories emission produces a fresh list, which then passes through the parser's
        // flatMap.
        return categoriesObservable.map(createCategoriesMapper()).flatMap(dataItemsParser);
    }

    @NonNull
    private Func1<CategoriesEntity, ArrayList<FeedSelectionDataViewItem>> createCategoriesMapper() {
        return new Func1<CategoriesEntity, ArrayList<FeedSelectionDataViewItem>>() {
            @Override
            public ArrayList<FeedSelectionDataViewItem> call(CategoriesEntity categoriesEntity) {
                return getFeedDataItemsFromCategories(categoriesEntity.getCategories());
            }
        };
    }

    /**
     * Each category entry copies id, name, logo URL and supported languages. It fixes the type to
     * CATEGORY, passes the short nick in two argument positions, and stamps the current app
     * locale. An empty list yields an empty result, and a null list throws from the for-each loop.
     */
    public ArrayList<FeedSelectionDataViewItem> getFeedDataItemsFromCategories(List<FeedDataItemEntity> categoriesItems) {
        ArrayList<FeedSelectionDataViewItem> feedDataItems = new ArrayList<>();
        for (FeedDataItemEntity category : categoriesItems) {
            feedDataItems.add(new FeedSelectionDataViewItem(category.getId(), category.getName(), category.getShortNick(), FeedDataEnum.CATEGORY, category.getLogoUrl(), category.getSupportedLanguages(), null, category.getShortNick(), null, appConfig.getAppLocale(), false));
        }
        return feedDataItems;
    }
}
