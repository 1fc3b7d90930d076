/*
 * Extends TabLayoutView with selecting a feed by position, reading arguments and a Context, and
 * adding a plus tab.
 */
package com.garvonor.baseviews.interfaces;

import android.content.Context;
import android.os.Bundle;

public interface PagedFeedsView extends TabLayoutView{
    void selectFeed(int position);
    Bundle getArgumentsFromView();
    void addPlusTab();
    Context getContextForString();
}
