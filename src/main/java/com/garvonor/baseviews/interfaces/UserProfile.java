/*
 * Exposes login state both as a boolean snapshot and as an rx Observable. It also provides the
 * user id, picture and name resources, and logout.
 */
package com.garvonor.baseviews.interfaces;

import com.garvonor.baseviews.utils.ImageResource;
import com.garvonor.baseviews.utils.StringResource;

import rx.Observable;

public interface UserProfile {
    boolean isLoggedIn();
    String getId();
    ImageResource getProfilePicture();
    StringResource getProfileName();
    void logout();
    Observable<Boolean> isLoggedInObservable();
}
