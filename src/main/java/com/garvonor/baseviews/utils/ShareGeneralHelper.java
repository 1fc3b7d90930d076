/*
 * Shares a post through the system share sheet or a supplied ShareManager, attaching a thumbnail
 * when one can be loaded. shareInternal builds the text and starts a 320x180 Glide bitmap load of
 * the post image. Only in the load callbacks does it save the bitmap to a file and hand text, url
 * and file to shareWithManagerOrDefault; a failed load shares without a file. The default path
 * sends an ACTION_SEND chooser with the text and, when present, a FileProvider Uri, then reports
 * the share to the PostShareListener.
 */
package com.garvonor.baseviews.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garvonor.baseviews.R;
import com.garvonor.baseviews.interfaces.ShareManager;
import com.garvonor.data.entitiy.PostContentItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ShareGeneralHelper {

    /**
     * Notified with the post when the default path opens a share dialog; on the manager path the
     * listener is passed to ShareManager.
     */
    public interface PostShareListener {
        public void onShareFromClicked(PostContentItem postContentItem);
    }

    /**
     * Passes no manager, position -1 and an empty share url, so the text is just the post title
     * and the default chooser is used.
     */
    public static void onShareButtonClicked(PostContentItem postContentItem, Context context, PostShareListener postShareListener) {
        onShareButtonClicked(null, postContentItem, -1, "", context, postShareListener);
    }

    public static void onShareButtonClicked(ShareManager shareSourceFacebook, final PostContentItem postContentItem, final int shareSourcePosition, final String shareUrl, Context context, PostShareListener postShareListener) {
        shareInternal(shareSourceFacebook, postContentItem, context, shareSourcePosition, shareUrl, postShareListener);
    }

    private static void shareInternal(final ShareManager shareManager, final PostContentItem postContentItem, final Context context, final int shareSourcePosition, final String shareUrl, final PostShareListener postShareListener) {

        final String url = postContentItem.getUrl();
        final String text = buildShareText(shareUrl, postContentItem.getTitle());

        // Glide uses this 320x180 size when decoding, so the saved thumbnail stays small.
        SimpleTarget<Bitmap> bitmapElementValue = new SimpleTarget<Bitmap>(320, 180) {

            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                shareWithBitmap(resource, glideAnimation);
            }

            public void shareWithBitmap(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                File fileImage = saveBitmapToTempFile(resource);
                shareWithManagerOrDefault(fileImage, shareManager, url, text, context, shareSourcePosition, postContentItem, postShareListener);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // A null file tells the sharing code to send text only.
                File fileImage = null;
                shareWithManagerOrDefault(fileImage, shareManager, url, text, context, shareSourcePosition, postContentItem, postShareListener);
            }
        };
        ImageDownloaderManager.loadImageToBitmapTarget(bitmapElementValue, context, postContentItem.getImageUrl());
    }

    /**
     * A non-null manager receives everything, including the listener. Otherwise shareDefault opens
     * the chooser and notifies the listener.
     */
    private static void shareWithManagerOrDefault(File fileImage, ShareManager shareSourceFacebook, String url, String shareText, Context context, int shareSourcePosition, PostContentItem postContentItem, PostShareListener postShareListener) {
        if (shareSourceFacebook != null) {
            shareSourceFacebook.shareBySource(url, fileImage, shareText, context, shareSourcePosition, postContentItem, postShareListener);
        } else {
            shareDefault(url, fileImage, shareText, context, postContentItem, postShareListener);
        }
    }

    public static void shareDefault(String url, File fileImage, String shareText, Context context, PostContentItem postContentItem, PostShareListener postShareListener) {
        // With share url X, title T and post url U, the sent text is "X\n\nT\nU"; with an empty
        // share url it is "T\nU".
        shareTextWithFile(shareText + "\n" + url, fileImage, context);
        onShareDialogOpen(postContentItem, postShareListener);
    }

    /**
     * Unlike the other overload, this one notifies the listener right away, before the image load
     * finishes and the chooser opens, and it sends only the url as text.
     */
    public static void shareDefault(final String url, String imageUrl, final Context context, PostContentItem postContentItem, PostShareListener postShareListener) {
        SimpleTarget<Bitmap> bitmapElementValue = new SimpleTarget<Bitmap>(320, 180) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                shareWithBitmap(resource, glideAnimation);
            }

            public void shareWithBitmap(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                File fileImage = saveBitmapToTempFile(resource);
                shareTextWithFile(url, fileImage, context);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                shareTextWithFile(url, null, context);
            }

        };
        ImageDownloaderManager.loadImageToBitmapTarget(bitmapElementValue, context, imageUrl);
        onShareDialogOpen(postContentItem, postShareListener);
    }

    private static void shareTextWithFile(String url, File fileImage, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.i_want_to_share));
        intent.putExtra(Intent.EXTRA_TEXT, url);
        if (fileImage != null) {
            // The authority is the package name plus .provider, so it must match a FileProvider
            // declared with that authority. getUriForFile throws IllegalArgumentException for a
            // file outside the provider's configured paths.
            Uri uri = FileProvider.getUriForFile(context
                    , context.getApplicationContext().getPackageName() + ".provider"
                    , fileImage);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.share_via)));
    }

    /**
     * Every call writes to the same image.png at the root of external storage, overwriting the
     * previous share's image. Any failure while writing yields null, and the share then goes ahead
     * without an attachment.
     */
    private static File saveBitmapToTempFile(Bitmap bitmap) {
        File f = new File(Environment.getExternalStorageDirectory() + File.separator + "image.png");
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument is ignored.
            int quality = 0;
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, bytes);
            byte[] bitMapData = bytes.toByteArray();
            FileOutputStream fos = new FileOutputStream(f);
            fos.write(bitMapData);
            fos.flush();
            fos.close();
        } catch (Exception ex) {
            f = null;
        }
        return f;
    }

    private static String buildShareText(String shareUrl, String shareText) {
        // shareUrl must be non-null. A non-empty value goes in front of the title, separated from
        // it by a blank line.
        if (!shareUrl.equals("")) {
            shareText = shareUrl + "\n\n" + shareText;
        }
        return shareText;
    }

    /**
     * postShareListener must be non-null, since it is called directly.
     */
    public static void onShareDialogOpen(PostContentItem postContentItem, PostShareListener postShareListener) {
        postShareListener.onShareFromClicked(postContentItem);
    }
}
