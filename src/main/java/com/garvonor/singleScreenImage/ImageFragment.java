/*
 * Shows one image or animated GIF full screen, built from JSON passed in the fragment arguments,
 * and reports analytics about it. onCreateView decodes the "IMAGE_DATA_ITEM" argument into an
 * ImageEntity first, because the screen setup, the media view and the screen-data map all read
 * that entity. A non-null GIF URL picks the GIF view, sized to the media's aspect ratio; otherwise
 * the zoomable image view is used. The injected screen view supplies the title and rotation, and a
 * post page view is reported when the fragment loses focus.
 */
package com.garvonor.singleScreenImage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.SingleScreenView;
import com.garvonor.baseviews.utils.ImageDownloaderManager;
import com.garvonor.data.entitiy.ImageEntity;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.google.gson.Gson;

import dagger.Lazy;

import java.util.HashMap;

import javax.inject.Inject;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageFragment extends BaseFragment {

    private static final int titleResId = R.string.empty_string;
    @Inject
    Lazy<SingleScreenView> screenViewLazy;

    private ImageEntity imageEntity;


    @Inject
    public ImageFragment() {
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateView(inflater, container, R.layout.single_screen_image_fragment);
        // Must run before the calls below, all of which dereference imageEntity.
        imageEntity = parseImageEntity();
        configureScreen();
        setupMediaView(view);
        sendTrackScreenAnalytics("media page", getScreenData());
        onRegainedFocus();
        return view;
    }

    public HashMap<String, Event.EventData> getScreenData(){
        HashMap<String, Event.EventData> screenParams = new HashMap<>();
        screenParams.put("SCREEN_MEDIA_TYPE", new Event.EventData(getScreenTypeStr()));
        screenParams.put("SCREEN_MEDIA_ID", new Event.EventData(imageEntity.getId()));
        // Read from the fragment arguments; a missing key yields a null value in the event data.
        screenParams.put("SCREEN_MEDIA_SOURCE", new Event.EventData(getArguments().getString("SCREEN_MEDIA_SOURCE")));
        return screenParams;
    }

    public String getScreenTypeStr(){
        return isGif() ? "gif" : "image";
    }

    private void configureScreen() {
        SingleScreenView screenView = screenViewLazy.get();
        screenView.setActionBarTitle(titleResId);
        screenView.enableScreenRotation();
    }

    @Override
    protected void onViewLostFocus() {
        trackPageView();
    }

    private void setupMediaView(View fragmentView) {
        if (isGif()) {
            ImageView gifView = (ImageView) fragmentView.findViewById(R.id.gif);
            scaleViewToDimensions(gifView, imageEntity.getDimensions());
            showGif(gifView);
        } else {
            ImageView imageView = (ImageView) fragmentView.findViewById(R.id.image);
            showImage(imageView);
        }
    }

    private void scaleViewToDimensions(ImageView view, ImageEntity.Dimensions dimensions) {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Height follows the media's aspect ratio at full screen width: a 1080-pixel-wide display
        // and 200x400 dimensions give 1080 * 2 = 2160.
        params.height = (int) (metrics.widthPixels * (dimensions.getHeight() / dimensions.getWidth()));
        view.setLayoutParams(params);
    }

    private boolean isGif() {
        // The GIF URL alone decides the media type, here and in the analytics labels.
        return imageEntity.getGifUrl() != null;
    }

    private ImageEntity parseImageEntity() {
        Gson gson = new Gson();
        String imageData = getArguments().getString("IMAGE_DATA_ITEM");
        return gson.fromJson(imageData, ImageEntity.class);
    }

    private void showGif(ImageView gifView) {
        ImageDownloaderManager.loadGif(gifView, getActivity(), imageEntity.getGifUrl());
    }

    private void showImage(ImageView imageView) {
        ImageDownloaderManager.loadImage(imageView, getActivity(), imageEntity.getVideoTumbnail());
        // Attaches PhotoView gesture handling so the static image can be pinched and zoomed.
        new PhotoViewAttacher(imageView);
    }

    private void trackPageView() {
        // Extends the base event map with post fields; the GIF check picks the "Animated GIF" or
        // "Image" template label.
        HashMap<String, Event.EventData> allEventValues = getBaseEventDataMap();
        allEventValues.put("post_id", new Event.EventData(imageEntity.getId()));
        allEventValues.put("post_url", new Event.EventData(imageEntity.getArticleUrl()));
        allEventValues.put("post_template", new Event.EventData(isGif() ? "Animated GIF" : "Image"));
        allEventValues.put("post_title", new Event.EventData(imageEntity.getTitle()));
        analytics.reportEvent(new Event("post_pageview", allEventValues, Event.EventType.PROCESS_FINISHED));
    }

}
