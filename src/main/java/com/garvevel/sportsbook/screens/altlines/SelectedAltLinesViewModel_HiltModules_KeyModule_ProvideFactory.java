/*
 * Dagger Factory for a Boolean whose get returns Boolean.TRUE on every call. The nested
 * InstanceHolder class is empty and holds nothing.
 */
package com.garvevel.sportsbook.screens.altlines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectedAltLinesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
