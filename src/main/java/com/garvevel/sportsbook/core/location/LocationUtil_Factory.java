/*
 * Dagger factory class for LocationUtil, with empty scope and qualifier metadata, implementing the
 * Factory get method for that type.
 */
package com.garvevel.sportsbook.core.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationUtil_Factory implements Factory<LocationUtil> {
  @Override
  public final LocationUtil get() {
    throw null;
  }
}
