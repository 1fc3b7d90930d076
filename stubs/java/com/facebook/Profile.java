// Stand-in for the Facebook SDK's Profile (com.facebook:facebook-core): the signed-in user's name
// and picture. No profile is current unless one is set.
package com.facebook;

import android.net.Uri;

public class Profile {

    private static Profile currentProfile;

    private final String name;
    private final Uri pictureUri;

    public Profile(String name, Uri pictureUri) {
        this.name = name;
        this.pictureUri = pictureUri;
    }

    public static synchronized Profile getCurrentProfile() {
        return currentProfile;
    }

    public static synchronized void setCurrentProfile(Profile profile) {
        currentProfile = profile;
    }

    public String getName() {
        return name;
    }

    public Uri getProfilePictureUri(int width, int height) {
        return pictureUri;
    }
}
