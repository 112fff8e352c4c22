package com.garvevel.sportsbook.screens.superstarswipe;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector for SuperstarSwipeFragment; it declares no injection methods.
 */
@DaggerGenerated
@QualifierMetadata
public final class SuperstarSwipeFragment_MembersInjector implements MembersInjector<SuperstarSwipeFragment> {
  @Override
  public void injectMembers(SuperstarSwipeFragment instance) {
  }
}
