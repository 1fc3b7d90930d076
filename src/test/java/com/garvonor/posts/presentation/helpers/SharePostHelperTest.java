/*
 * Checks SharePostHelper's share choices from a plain activity under Robolectric. Only one package
 * is registered to answer a plain-text ACTION_SEND, so choice 1 starts a send intent aimed at it,
 * choice 4 starts a mail intent, and choices 3 and 2 find no app and show a dialog. Every call
 * hands shared::add as the callback, and the test expects it to have received the post twice over
 * the four choices.
 */
package com.garvonor.posts.presentation.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.garvonor.data.entitiy.ArticleDataItem;
import com.garvonor.data.entitiy.PostContentItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SharePostHelperTest {

    /**
     * Reads the text of the standard message view in the most recently shown dialog.
     */
    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void eachShareChoiceBuildsItsIntentOrSaysTheAppIsMissing() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PostContentItem post = new ArticleDataItem("9", "http://www.sportsfeed.example/posts/9", "Derby day");
        final List<PostContentItem> shared = new ArrayList<>();
        ResolveInfo twitter = new ResolveInfo();
        twitter.activityInfo = new ActivityInfo();
        twitter.activityInfo.packageName = "com.twitter.android";
        twitter.activityInfo.name = "com.twitter.android.composer.ComposerActivity";
        // Robolectric's package manager resolves a plain-text ACTION_SEND only to this one
        // package.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), twitter);
        SharePostHelper helper = new SharePostHelper();

        // Choice 1 aims ACTION_SEND at the registered package, with the title, a blank line, then
        // the link as text.
        helper.shareBySource("http://www.sportsfeed.example/posts/9", null, "Derby day", activity, 1, post, shared::add);
        Intent tweet = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, tweet.getAction());
        assertEquals("com.twitter.android", tweet.getPackage());
        assertEquals("Derby day\n\nhttp://www.sportsfeed.example/posts/9", tweet.getStringExtra(Intent.EXTRA_TEXT));

        // Choice 4 uses ACTION_SENDTO with bare mailto: data and a fixed subject.
        helper.shareBySource("http://www.sportsfeed.example/posts/9", null, "Derby day", activity, 4, post, shared::add);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("I want to share this with you", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // Choice 3 starts no activity and shows a not-installed dialog instead.
        helper.shareBySource("http://www.sportsfeed.example/posts/9", null, "Derby day", activity, 3, post, shared::add);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("WhatsApp is not installed", dialogMessage());

        // The static entry takes the choice second; choice 2 also finds no app and shows its
        // dialog.
        SharePostHelper.onShareButtonClicked(post, 2, "", activity, shared::add);
        assertEquals("Facebook is not installed", dialogMessage());

        assertEquals(Arrays.asList(post, post), shared);
    }
}
