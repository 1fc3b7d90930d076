// Stand-in for the Facebook SDK's Profile (com.facebook:facebook-core): the signed-in user's name
// and picture. Nobody signs in here, so no profile is ever current.
package com.facebook;

import android.net.Uri;

public abstract class Profile {

    public static Profile getCurrentProfile() {
        return null;
    }

    public abstract String getName();

    public abstract Uri getProfilePictureUri(int width, int height);
}
