/*
 * Dagger factory with no state whose get returns Boolean.TRUE on every call; its nested
 * InstanceHolder class is empty and holds nothing.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PickemPlusLeagueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
