/*
 * Dagger Factory through whose get() a LocationAlertFactory is supplied, marked with Dagger's
 * scope and qualifier metadata annotations.
 */
package com.garvevel.sportsbook.screens.alert;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationAlertFactory_Factory implements Factory<LocationAlertFactory> {
  @Override
  public final LocationAlertFactory get() {
    throw null;
  }
}
