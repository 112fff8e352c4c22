/*
 * Dagger Factory type for HomeViewModel. It has a public no-argument constructor and holds no
 * providers or other state.
 */
package com.garvevel.sportsbook.screens.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  public HomeViewModel_Factory() {
  }

  @Override
  public final HomeViewModel get() {
    throw null;
  }
}
