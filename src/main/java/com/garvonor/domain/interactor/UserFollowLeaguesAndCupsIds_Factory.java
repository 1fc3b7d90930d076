/*
 * Dagger factory that builds a new UserFollowLeaguesAndCupsIds with its no-argument constructor on
 * each get call. It then runs the members injector on the instance before returning it.
 */
package com.garvonor.domain.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserFollowLeaguesAndCupsIds_Factory implements Factory<UserFollowLeaguesAndCupsIds> {
  private final MembersInjector<UserFollowLeaguesAndCupsIds> membersInjector;

  public UserFollowLeaguesAndCupsIds_Factory(
      MembersInjector<UserFollowLeaguesAndCupsIds> membersInjector) {  
    // The null check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserFollowLeaguesAndCupsIds get() {  
    UserFollowLeaguesAndCupsIds instance = new UserFollowLeaguesAndCupsIds();
    // The injector sets the two data stores here. Before this call, getUserFollowLeaguesAndCupsIds
    // would throw on the unset fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserFollowLeaguesAndCupsIds> create(
      MembersInjector<UserFollowLeaguesAndCupsIds> membersInjector) {  
    return new UserFollowLeaguesAndCupsIds_Factory(membersInjector);
  }
}
