/*
 * Implements the app's user profile on top of the Facebook SDK's static state. Login status, id
 * and token come from the current access token, name and picture come from the current profile,
 * and logout goes through the login manager. Changes are pushed through a static subject, so
 * isLoggedInObservable gives the state at subscription time followed by the values emitted later.
 */
package com.garvonor.domain.profiles;

import android.net.Uri;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.garvonor.baseviews.R;
import com.garvonor.baseviews.interfaces.UserProfile;
import com.garvonor.baseviews.utils.ImageResource;
import com.garvonor.baseviews.utils.StringResource;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func0;
import rx.subjects.PublishSubject;

/**
 * The Facebook user: logged in while Facebook holds a current access token. Name and picture come
 * from the current Facebook profile.
 */
public class FacebookProfile implements UserProfile {

    /**
     * Asked for as both width and height, so the requested picture is square.
     */
    public static final int PROFILE_PICTURE_SIZE = 200;

    /**
     * Shared by every instance, since the login state belongs to Facebook and not to one object.
     */
    private static final PublishSubject<Boolean> loginChanges = PublishSubject.create();

    /**
     * Holds no per-instance state: every instance, including those FacebookProfile_Factory builds,
     * reads the same SDK state.
     */
    @Inject
    public FacebookProfile() {
    }

    @Override
    public boolean isLoggedIn() {
        return AccessToken.getCurrentAccessToken() != null;
    }

    /**
     * A guest is "-1", which the counters send as "undefined".
     */
    @Override
    public String getId() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // With no current token, before login or after logout, the guest id is returned.
        return accessToken != null ? accessToken.getUserId() : "-1";
    }

    public String getToken() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // null for a guest, unlike getId, which falls back to "-1".
        return accessToken != null ? accessToken.getToken() : null;
    }

    @Override
    public ImageResource getProfilePicture() {
        Profile profile = Profile.getCurrentProfile();
        // A missing profile and a missing URI both fall back to the bundled default icon.
        Uri pictureUri = profile != null ? profile.getProfilePictureUri(PROFILE_PICTURE_SIZE, PROFILE_PICTURE_SIZE) : null;
        return pictureUri != null ? new ImageResource(pictureUri) : new ImageResource(R.drawable.default_icon);
    }

    @Override
    public StringResource getProfileName() {
        // A signed-in user's name is read as a String (SignUpViewPresenter), so it never falls
        // back to the resource id.
        Profile profile = Profile.getCurrentProfile();
        if (profile != null) {
            return new StringResource(profile.getName());
        }
        // Token and profile are separate SDK states: a token with no profile gives an empty name,
        // and no token gives the guest label.
        return isLoggedIn() ? new StringResource("") : new StringResource(R.string.guest_user);
    }

    @Override
    public void logout() {
        LoginManager.getInstance().logOut();
        // Logout is the only place in this class that emits on loginChanges.
        loginChanges.onNext(false);
    }

    /**
     * Emits the current state on subscription, then each change.
     */
    @Override
    public Observable<Boolean> isLoggedInObservable() {
        // defer reads isLoggedIn at each subscription, not when the observable is built, so a
        // stored observable still starts with the current state.
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                // A PublishSubject replays nothing, so startWith supplies the first value, and
                // emissions made before a subscription are not seen by it.
                return loginChanges.startWith(isLoggedIn());
            }
        });
    }
}
