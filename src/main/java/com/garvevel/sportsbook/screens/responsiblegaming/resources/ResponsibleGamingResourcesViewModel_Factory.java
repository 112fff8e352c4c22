/*
 * Dagger Factory for ResponsibleGamingResourcesViewModel. It has no fields and no constructor
 * arguments, so it draws on no other bindings.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ResponsibleGamingResourcesViewModel_Factory implements Factory<ResponsibleGamingResourcesViewModel> {
  @Override
  public final ResponsibleGamingResourcesViewModel get() {
    throw null;
  }
}
