/*
 * Activity-level navigation contract where each method takes a Context, an argument Bundle and a
 * string selecting destination or behavior.
 */
package com.garvonor.baseviews.interfaces.navigation;

import android.content.Context;
import android.os.Bundle;

public interface ActivityNavigation extends BaseNavigation {

    void navigateFrom(Context context, Bundle bundle, String type);

    void navigateAction(Context context, Bundle bundle, String behaviorType);
}
