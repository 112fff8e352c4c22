package com.garvevel.sportsbook.screens.refer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects no members. ReferFriendFragment receives its members through the generated
 * injector.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReferFriendFragment_MembersInjector implements MembersInjector<ReferFriendFragment> {
  @Override
  public void injectMembers(ReferFriendFragment instance) {
  }
}
