/*
 * Fills SignUpViewPresenter's three @Inject fields from their providers. PubSubManager and
 * FacebookProfile are fetched at injection time, while UserProfileManager is wrapped in a Lazy so
 * it is obtained only when the presenter first calls get().
 */
package com.garvonor.signup.presentation.presenter;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.domain.profiles.FacebookProfile;
import com.garvonor.pubSub.PubSubManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class SignUpViewPresenter_MembersInjector
    implements MembersInjector<SignUpViewPresenter> {
  private final Provider<PubSubManager> pubSubManagerProvider;

  private final Provider<FacebookProfile> facebookProfileProvider;

  private final Provider<UserProfileManager> userProfileManagerProvider;

  public SignUpViewPresenter_MembersInjector(
      Provider<PubSubManager> pubSubManagerProvider,
      Provider<FacebookProfile> facebookProfileProvider,
      Provider<UserProfileManager> userProfileManagerProvider) {
    assert pubSubManagerProvider != null;
    this.pubSubManagerProvider = pubSubManagerProvider;
    assert facebookProfileProvider != null;
    this.facebookProfileProvider = facebookProfileProvider;
    assert userProfileManagerProvider != null;
    this.userProfileManagerProvider = userProfileManagerProvider;
  }

  @Override
  public void injectMembers(SignUpViewPresenter instance) {
    // Unlike the constructor's asserts, this check always runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pubSubManager = pubSubManagerProvider.get();
    instance.facebookProfile = facebookProfileProvider.get();
    // The Lazy calls the provider at most once, on the first get(), and returns the cached value
    // after that.
    instance.userProfileManager = DoubleCheckLazy.create(userProfileManagerProvider);
  }

  public static MembersInjector<SignUpViewPresenter> create(
      Provider<PubSubManager> pubSubManagerProvider,
      Provider<FacebookProfile> facebookProfileProvider,
      Provider<UserProfileManager> userProfileManagerProvider) {
    return new SignUpViewPresenter_MembersInjector(
        pubSubManagerProvider, facebookProfileProvider, userProfileManagerProvider);
  }
}
