/*
 * Builds the fixed list of rows shown in the silent-mode part of the notifications settings screen
 * and emits it once. The caller passes the two row titles in params. The list is built when
 * buildUseCaseObservable runs, since Observable.just receives a finished list.
 */
package com.garvonor.notificationssettingspage.domain.intercator;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notificationssettingspage.data.entity.NotificationsSettingsDataItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetNotificationsSettingsSilentModeListItems extends UseCase<String[], List<NotificationsSettingsDataItem>> {

    @Inject
    protected GetNotificationsSettingsSilentModeListItems(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<List<NotificationsSettingsDataItem>> buildUseCaseObservable(String[] params) {
        return createListItems(params);
    }

    /**
     * params must hold at least two entries: index 0 titles the first switch row and index 1 the
     * second. A shorter array throws ArrayIndexOutOfBoundsException here.
     */
    private Observable<List<NotificationsSettingsDataItem>> createListItems(String[] params) {
        List<NotificationsSettingsDataItem> items = new ArrayList<>();

        //3 list items: VIBRATE, SOUND AND SILENT MODE
        items.add(new NotificationsSettingsDataItem("vibrate_icon", params[0], NotificationsSettingsDataItem.NotificationsViewType.SWITCH_VIEW_TYPE, "", null));
        items.add(new NotificationsSettingsDataItem("sound_icon", params[1], NotificationsSettingsDataItem.NotificationsViewType.SWITCH_VIEW_TYPE, "", null));
        // The last row is a subtitle type with an empty title, unlike the two switch rows above
        // it.
        items.add(new NotificationsSettingsDataItem("silent_icon", "", NotificationsSettingsDataItem.NotificationsViewType.SUBTITLE_VIEW_TYPE, "", null));

        return Observable.just(items);
    }
}
