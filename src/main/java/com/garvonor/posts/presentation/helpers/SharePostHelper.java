/*
 * Routes a post share to one target. Facebook goes through the SDK's share dialog. Other types go
 * to ShareGeneralHelper with a SharePostHelper as the ShareManager, whose shareBySource picks
 * WhatsApp, Twitter, email or the default share. Targeted sends look for an installed app matching
 * the wanted package and pin the intent to it, or show an alert when none matches. Both launch
 * paths here report the opened share screen through ShareGeneralHelper.onShareDialogOpen.
 */
package com.garvonor.posts.presentation.helpers;

import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.garvonor.baseviews.interfaces.ShareManager;
import com.garvonor.baseviews.utils.ShareGeneralHelper;
import com.garvonor.data.entitiy.PostContentItem;
import com.garvonor.posts.R;
import com.garvonor.posts.domain.StaticParamsPosts;

import java.io.File;
import java.util.List;

public class SharePostHelper implements ShareManager {
    public static void onShareButtonClicked(PostContentItem post, int shareType, String source, Context context, ShareGeneralHelper.PostShareListener averagePresenter) {
        String urlToShare = getArticleUrlToShare(post);
        if (shareType == StaticParamsPosts.FROM_FACEBOOK) {
            shareOnFacebook(post, urlToShare, context, averagePresenter);
        } else {
            ShareGeneralHelper.onShareButtonClicked(new SharePostHelper(), post, shareType, source, context, averagePresenter);
        }
    }

    /**
     * sourceId is matched against the StaticParamsPosts constants. Any id other than WhatsApp,
     * Twitter or Gmail falls through to ShareGeneralHelper.shareDefault.
     */
    @Override
    public void shareBySource(String imageUrl, File media, String source, Context context, int sourceId, PostContentItem post, ShareGeneralHelper.PostShareListener ftbPresenter) {
        if (sourceId == StaticParamsPosts.FROM_WHATSAPP) {
            shareToSpecificApp(imageUrl, media, source, context.getString(R.string.whatsapp_not_installed), true, context, post, ftbPresenter);
        } else if (sourceId == StaticParamsPosts.FROM_TWITTER) {
            shareToSpecificApp(imageUrl, media, source, context.getString(R.string.twitter_not_installed), false, context, post, ftbPresenter);
        } else if (sourceId == StaticParamsPosts.FROM_GMAIL) {
            shareByEmail(imageUrl, media, source, context, post, ftbPresenter);
        } else {
            ShareGeneralHelper.shareDefault(imageUrl, media, source, context, post, ftbPresenter);
        }
    }

    private static void shareByEmail(String imageUrl, File media, String source, Context context, PostContentItem post, ShareGeneralHelper.PostShareListener ftbPresenter) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setType("text/plain");
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.i_want_to_share));
        intent.putExtra(Intent.EXTRA_TEXT, source + "\n\n" + imageUrl);
        if (media != null) {
            // FileProvider needs an authority that matches a provider declared by the app. Here
            // the authority is the application package name plus ".provider", so a renamed package
            // must keep that declaration in step.
            Uri mediaUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", media);
            intent.putExtra(Intent.EXTRA_STREAM, mediaUri);
            // The ClipData copy of the URI, together with the read-grant flag, lets the chosen
            // mail app open the attached file through the content URI.
            intent.setClipData(ClipData.newRawUri("", mediaUri));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        launchShareIntent(intent, context, post, ftbPresenter);
    }

    private static void shareToSpecificApp(String imageUrl, File media, String source, String errorMessage, boolean isWhatsApp, Context context, PostContentItem post, ShareGeneralHelper.PostShareListener ftbPresenter) {
        // A null intent means either no app handles plain-text sends or none of them is the wanted
        // app. Both cases show the not-installed message.
        Intent intent = findShareIntent(imageUrl, source, media, isWhatsApp, context);
        if (intent == null) {
            showErrorAlert(errorMessage, context);
        } else {
            launchShareIntent(intent, context, post, ftbPresenter);
        }
    }

    private static void showErrorAlert(String errorMessage, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.alert));
        builder.setMessage(errorMessage);

        builder.setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }

    private static Intent findShareIntent(String imageUrl, String source, File media, boolean isWhatsApp, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");

        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> activityList = pm.queryIntentActivities(intent, 0);
        if (activityList.isEmpty()) {
            return null;
        } else {
            intent = getShareIntentForSpecificAppIfExists(activityList, intent, media, source, imageUrl, isWhatsApp, context);
        }
        return intent;
    }

    public static Intent getShareIntentForSpecificAppIfExists(List<ResolveInfo> activityList, Intent intent, File media, String source, String imageUrl, boolean isWhatsApp, Context context) {
        // The first matching activity in the list wins. The intent is then pinned to that
        // activity's package, so only that app can receive it.
        for (ResolveInfo app : activityList) {
            if (isProvidedAppInList(app, isWhatsApp)) {
                // The WhatsApp branch adds a subject and never attaches media. The Twitter branch
                // attaches the file as a stream when one exists. Both get the source text, a blank
                // line and the image URL.
                if (isWhatsApp) {
                    intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.i_want_to_share));
                } else {
                    if (media != null) {
                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", media));
                    }
                }
                intent.putExtra(Intent.EXTRA_TEXT, source + "\n\n" + imageUrl);
                intent.setPackage(app.activityInfo.packageName);
                return intent;
            }
        }
        return null;
    }

    private static boolean isProvidedAppInList(ResolveInfo app, boolean isWhatsApp) {
        String packageNameWhatsapp = "com.whatsapp";
        String packageNameTwitter = "com.twitter.android";

        if (isWhatsApp) {
            // Matching is a lowercase substring test on either the package name or the activity
            // class name. Any name that contains the base package, such as one with an extra
            // suffix, also counts.
            return (app.activityInfo.packageName.toLowerCase().contains(packageNameWhatsapp))
                    || app.activityInfo.name.toLowerCase().contains(packageNameWhatsapp);

        } else {
            return (app.activityInfo.packageName.toLowerCase().contains(packageNameTwitter))
                    || app.activityInfo.name.toLowerCase().contains(packageNameTwitter);
        }
    }

    public static String getArticleUrlToShare(PostContentItem item){

        String url = item.getDirectLinkUrl() == null ? item.getUrl() : item.getDirectLinkUrl();

        // The tracking parameters are joined with "&" if the URL already has a query, otherwise
        // with "?". For example, "a/b?id=5" becomes "a/b?id=5&utm_source=app&utm_medium=share".
        return url + (url.contains("?") ? "&" : "?") + "utm_source=app&utm_medium=share";
    }

    private static void shareOnFacebook(PostContentItem post, String urlToShare, Context context, ShareGeneralHelper.PostShareListener ftbPresenter) {
        // The context must be an AppCompatActivity because the dialog is built from it; any other
        // context fails this cast.
        ShareDialog shareDialog = new ShareDialog((AppCompatActivity) context);

        // When the SDK cannot present link content, the user sees the Facebook-not-installed alert
        // and no share is reported to the listener.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setContentTitle(post.getTitle())
                    .setContentUrl(Uri.parse(urlToShare))
                    .setImageUrl(Uri.parse(post.getImageUrl()))
                    .build();

            shareDialog.show(linkContent);
            ShareGeneralHelper.onShareDialogOpen(post, ftbPresenter);
        } else {
            showErrorAlert(context.getString(R.string.facebook_not_installed), context);
        }

    }

    private static void launchShareIntent(Intent intent, Context context, PostContentItem post, ShareGeneralHelper.PostShareListener ftbPresenter) {
        // The listener is notified right after startActivity returns, so it marks the share screen
        // opening, not a completed share.
        context.startActivity(intent);
        ShareGeneralHelper.onShareDialogOpen(post, ftbPresenter);
    }
}
