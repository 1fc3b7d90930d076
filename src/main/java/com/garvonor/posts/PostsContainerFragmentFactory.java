/*
 * Returns a new tablet or mobile posts container, chosen by DeviceConfigHelper.isFromTablet().
 */
package com.garvonor.posts;

import com.garvonor.baseviews.helpers.DeviceConfigHelper;
import com.garvonor.posts.presentation.containers.PostsContainerFragmentAbstract;
import com.garvonor.posts.presentation.containers.PostsContainerFragmentMobile;
import com.garvonor.posts.presentation.containers.PostsContainerFragmentTablet;

public class PostsContainerFragmentFactory {
    public static PostsContainerFragmentAbstract getPostsContainerFragment(){
        // The device check runs on every call, and each call builds a fresh fragment.
        if (DeviceConfigHelper.isFromTablet()) {
            return new PostsContainerFragmentTablet();
        }else {
            return new PostsContainerFragmentMobile();
        }
    }
}
