/*
 * Declares one share entry point taking a source string, a screenshot File, image text, a Context,
 * a position and the post. Results go back through ShareGeneralHelper.PostShareListener.
 */
package com.garvonor.baseviews.interfaces;

import android.content.Context;

import com.garvonor.baseviews.utils.ShareGeneralHelper;
import com.garvonor.data.entitiy.PostContentItem;

import java.io.File;

public interface ShareManager {
    void shareBySource(String source, File screenshot, String imageText, Context context, int position, PostContentItem postContentItem, ShareGeneralHelper.PostShareListener listener);
}
