/*
 * Phone variant of the posts container: it limits the closing animation to portrait or tablet
 * devices and reports no top or read-more list.
 */
package com.garvonor.posts.presentation.containers;

import android.content.res.Configuration;

import com.garvonor.baseviews.helpers.DeviceConfigHelper;
import com.garvonor.data.entitiy.PostContentItem;

public class PostsContainerFragmentMobile extends PostsContainerFragmentAbstract {

    @Override
    protected boolean shouldAnimateClosingNativePostPage(PostContentItem selectedPost) {
        // Both conditions must hold: for example, a phone in landscape returns false without
        // consulting the base class, because the || part is false and && short-circuits.
        return (DeviceConfigHelper.isFromTablet() || (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)) && super.shouldAnimateClosingNativePostPage(selectedPost);
    }

    @Override
    public void toggleTopListVisibility(int visibility) {
        // no top list on mobile
    }

    @Override
    public boolean isWithReadMoreList() {
        // Always false here because this variant never creates a read-more list.
        return false;
    }
}
