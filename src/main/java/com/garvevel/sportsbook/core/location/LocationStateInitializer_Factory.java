/*
 * Dagger factory class for LocationStateInitializer, carrying empty scope and qualifier metadata
 * and implementing the Factory get method for that type.
 */
package com.garvevel.sportsbook.core.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationStateInitializer_Factory implements Factory<LocationStateInitializer> {
  @Override
  public final LocationStateInitializer get() {
    throw null;
  }
}
