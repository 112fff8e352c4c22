/*
 * Members injector for HomeFragment. Its injectMembers body is empty, so it changes no fields of
 * the fragment.
 */
package com.garvevel.sportsbook.screens.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  @Override
  public void injectMembers(HomeFragment instance) {
  }
}
