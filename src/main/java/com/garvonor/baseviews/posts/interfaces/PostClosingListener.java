/*
 * Callback for reacting when a post is closing; InteractiveChoiceFragmentAbstract implements it to
 * hide itself.
 */
package com.garvonor.baseviews.posts.interfaces;

public interface PostClosingListener {

    void onPostClosing();
}
