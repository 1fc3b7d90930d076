/*
 * Supplies the four tutorial pages to a pager. A fixed list pairs each page's image, title and
 * text resources, and getItem wraps the entry at a position in a new description fragment.
 * destroyItem removes that fragment outright. The adapter also stores the selected position, which
 * TutorialFragment writes on each page change and reads when advancing.
 */
package com.example.avihay.tutorial;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TutorialAdapter extends FragmentPagerAdapter {

    private final int firstIndex = 0;
    /**
     * Must match the number of entries added to tutorialData, because a larger count would make
     * getItem index past the end of the list.
     */
    private final int tabCount = 4;
    /**
     * Starts at 0 and changes only through setCurrentPosition; getItem never touches it.
     */
    private int currentPosition;

    private List<TutorialFragmentData> tutorialData;

    public TutorialAdapter(FragmentManager fm) {
        super(fm);
        tutorialData = new ArrayList<>();
        tutorialData.add(new TutorialFragmentData(R.drawable.tutorial_image_matchpage, R.string.step_one_title, R.string.step_one_text));
        tutorialData.add(new TutorialFragmentData(R.drawable.tutorial_image_topnews, R.string.step_two_title, R.string.step_two_text));
        tutorialData.add(new TutorialFragmentData(R.drawable.tutorial_image_timeout, R.string.step_three_title, R.string.step_three_text));
        tutorialData.add(new TutorialFragmentData(R.drawable.tutorial_image_scores, R.string.step_four_title, R.string.step_four_text));
        currentPosition = firstIndex;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment, and positions 0 to 3 follow the list order, step one to
        // step four.
        return TutorialDescriptionFragment.newInstance(tutorialData.get(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page is removed rather than detached, so it leaves its manager completely; the null
        // check skips a fragment that no longer has a manager.
        FragmentManager manager = ((Fragment) object).getFragmentManager();
        if (manager != null)
            manager.beginTransaction().remove((Fragment) object).commitAllowingStateLoss();
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
