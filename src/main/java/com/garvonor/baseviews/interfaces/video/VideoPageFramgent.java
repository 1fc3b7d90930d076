/*
 * Contract letting a video page fragment receive a share listener.
 */
package com.garvonor.baseviews.interfaces.video;

import com.garvonor.baseviews.utils.ShareGeneralHelper;

public interface VideoPageFramgent {
    void setShareListener(ShareGeneralHelper.PostShareListener postShareListener);
}
