/*
 * Shows one tutorial page. newInstance stores the page data in a plain field. onCreateView then
 * inflates the page layout, looks up the image, title and text views, and fills them from that
 * data's resource ids. The data therefore has to be set before the view is created.
 */
package com.example.avihay.tutorial;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.baseviews.fragment.BaseFragment;

public class TutorialDescriptionFragment extends BaseFragment {

    private TextView text;
    private TextView title;
    private ImageView image;

    /**
     * Set only through newInstance or setTutorialFragmentData; onCreateView dereferences it, so a
     * null value here throws.
     */
    private TutorialFragmentData tutorialFragmentData;

    public static TutorialDescriptionFragment newInstance(TutorialFragmentData tutorialFragmentData) {
        TutorialDescriptionFragment fragment = new TutorialDescriptionFragment();
        fragment.setTutorialFragmentData(tutorialFragmentData);
        return fragment;
    }

    public void setTutorialFragmentData(TutorialFragmentData tutorialFragmentData) {
        this.tutorialFragmentData = tutorialFragmentData;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tutorial_swiped_fragment, container, false);

        bindViews(view);

        // The title and description are string resource ids and are resolved to text here; the
        // image id is passed on as a drawable resource.
        text.setText(getResources().getString(tutorialFragmentData.getDescription()));
        title.setText(getResources().getString(tutorialFragmentData.getTitle()));
        image.setImageResource(tutorialFragmentData.getImageId());

        return view;
    }

    /**
     * Must run before the setText and setImageResource calls in onCreateView, which use these
     * fields.
     */
    private void bindViews(View view) {
        image = (ImageView) view.findViewById(R.id.tutorial_image);
        title = (TextView) view.findViewById(R.id.tutorial_title);
        text = (TextView) view.findViewById(R.id.tutorial_text);
    }


}
