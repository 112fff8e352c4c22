/*
 * Dagger factory class for LocationStateManager, annotated with empty scope and qualifier metadata
 * and implementing Factory's get method.
 */
package com.garvevel.sportsbook.core.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationStateManager_Factory implements Factory<LocationStateManager> {
  @Override
  public final LocationStateManager get() {
    throw null;
  }
}
