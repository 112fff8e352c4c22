/*
 * MembersInjector for PickemPlusPlayerFragment whose injectMembers has an empty body, so it
 * assigns nothing on the fragment passed in.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PickemPlusPlayerFragment_MembersInjector implements MembersInjector<PickemPlusPlayerFragment> {
  @Override
  public void injectMembers(PickemPlusPlayerFragment instance) {
  }
}
