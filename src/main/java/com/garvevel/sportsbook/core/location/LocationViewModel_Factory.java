/*
 * Dagger factory class for LocationViewModel, marked with empty scope and qualifier metadata and
 * implementing Factory's single get method.
 */
package com.garvevel.sportsbook.core.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  @Override
  public final LocationViewModel get() {
    throw null;
  }
}
