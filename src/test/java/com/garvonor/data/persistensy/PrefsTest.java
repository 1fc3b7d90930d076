package com.garvonor.data.persistensy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;


import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.common.FeedDataEnum;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    private Prefs newPrefs() {
        Prefs prefs = new Prefs(context, new Gson());
        Prefs_MembersInjector.create(PrefsIO_Factory.create(() -> context)).injectMembers(prefs);
        return prefs;
    }

    @Test
    public void followedFeedsAndIdsSurviveANewPrefsInstance() {
        Prefs prefs = newPrefs();
        assertTrue(prefs.getFollowedFeeds().isEmpty());
        assertTrue(prefs.getFollowTeamsIds().isEmpty());

        FeedDataItemEntity team = new FeedDataItemEntity("7", "Juventus", "JUV", FeedDataEnum.TEAM, "logo",
                Collections.singletonList("it"), null, "JUV", "1", "it");
        prefs.setFollowFeeds(Collections.singletonList(team));
        prefs.setFollowTeamsIds(new ArrayList<>(Arrays.asList("7", "9")));

        Prefs reread = newPrefs();
        List<FeedDataItemEntity> feeds = reread.getFollowedFeeds();
        assertEquals(1, feeds.size());
        assertEquals("7", feeds.get(0).getId());
        assertEquals(Arrays.asList("7", "9"), reread.getFollowTeamsIds());
    }

    @Test
    public void silentModeDefaultsToOnUntilSaved() {
        Prefs prefs = newPrefs();
        assertTrue(prefs.isWithSilentMode());
        prefs.setIsWithSilentMode(false);
        assertEquals(false, newPrefs().isWithSilentMode());
    }
}
