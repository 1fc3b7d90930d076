/*
 * Runs the tutorial flow. onCreate builds the adapter once per fragment instance, and onCreateView
 * binds the pager, tab strip and next button and wires them together. Selecting a page, by tab or
 * by button, fires the page listener, which records the position in the adapter and relabels the
 * button. The button moves to the next tab, or on the last page removes this fragment and finishes
 * the activity.
 */
package com.example.avihay.tutorial;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garvonor.baseviews.fragment.BaseFragment;

public class TutorialFragment extends BaseFragment {

    private TabLayout tabLayout;
    private NonSwipeableViewPager viewPager;
    private TutorialAdapter adapter;
    private Button nextButton;

    public static TutorialFragment newInstance() {
        return new TutorialFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The child manager makes the page fragments belong to this fragment rather than to the
        // activity.
        adapter = new TutorialAdapter(getChildFragmentManager());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tutorial_fragment, container, false);

        bindViews(view);
        setUpViewPager();
        return view;

    }

    /**
     * The adapter must be set before setupWithViewPager, because the tabs are built from the
     * pager's adapter; the click listener's getTabAt depends on those tabs.
     */
    private void setUpViewPager() {
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(createPageChangeListener());
        tabLayout.setupWithViewPager(viewPager);
        nextButton.setOnClickListener(createNextClickListener());
    }

    private void bindViews(View view) {
        viewPager = (NonSwipeableViewPager) view.findViewById(R.id.tutorial_view_pager);
        tabLayout = (TabLayout) view.findViewById(R.id.tutorial_tab_layout);
        nextButton = (Button) view.findViewById(R.id.tutorial_nextButton);
    }

    private void closeTutorial() {
        // The fragment is removed first and then the activity is finished; this is the only exit
        // from the tutorial, since the activity ignores the back key.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        getActivity().finish();
    }

    private void updateNextButtonText(int position) {

        String nextText;

        // Positions 0 to 2 show the "next" label, and 3 or any other value falls to default and
        // shows "got it". For example, on page 3 of 0 to 3 the button reads "got it" and a click
        // closes the tutorial.
        switch (position) {

            case 0:
            case 1:
            case 2:
                nextText = getResources().getString(R.string.tutorial_next);
                break;

            default:
                nextText = getResources().getString(R.string.tutorial_got_it);
                break;
        }

        nextButton.setText(nextText);

    }

    /*
    Listeners creation
     */

    @NonNull
    private View.OnClickListener createNextClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a count of 4, positions 0 to 2 select tab position + 1 (position 1 selects
                // tab 2), which changes the pager page and triggers onPageSelected. Position 3
                // closes the tutorial instead.
                if (adapter.getCurrentPosition() < adapter.getCount() - 1)
                    tabLayout.getTabAt(adapter.getCurrentPosition() + 1).select();
                else
                    closeTutorial();
            }
        };
    }

    @NonNull
    private ViewPager.OnPageChangeListener createPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Do nothing
            }

            @Override
            public void onPageSelected(int position) {
                // The only writer of the adapter's position, which keeps the click handler's
                // notion of "next" in step with the visible page.
                adapter.setCurrentPosition(position);
                updateNextButtonText(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Do nothing
            }
        };
    }
}
