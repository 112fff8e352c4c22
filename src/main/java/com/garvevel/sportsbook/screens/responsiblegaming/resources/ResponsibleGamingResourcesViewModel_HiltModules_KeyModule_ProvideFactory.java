/*
 * Dagger Factory of Boolean whose get() returns Boolean.TRUE on every call; it takes no inputs,
 * and its nested InstanceHolder is empty.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ResponsibleGamingResourcesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
