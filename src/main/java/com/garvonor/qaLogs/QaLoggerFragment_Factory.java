/*
 * Builds QaLoggerFragment for injection: each get() calls the empty constructor and then runs the
 * members injector, so prefs and the BaseFragment members are filled in before the fragment is
 * returned.
 */
package com.garvonor.qaLogs;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class QaLoggerFragment_Factory implements Factory<QaLoggerFragment> {
  private final MembersInjector<QaLoggerFragment> membersInjector;

  public QaLoggerFragment_Factory(MembersInjector<QaLoggerFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public QaLoggerFragment get() {
    QaLoggerFragment instance = new QaLoggerFragment();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QaLoggerFragment> create(
      MembersInjector<QaLoggerFragment> membersInjector) {
    return new QaLoggerFragment_Factory(membersInjector);
  }
}
