/*
 * Concatenates the parts with no separator. For example, "dev", "posts/{postId}" and "42" give
 * "devposts/{postId}42".
 */
package com.garvonor.posts.data.repository;

public class CacheKeys {


    public static String getPostsKey(final String devLevel,final String method, final String id) {
        return devLevel + method + id;
    }
}
