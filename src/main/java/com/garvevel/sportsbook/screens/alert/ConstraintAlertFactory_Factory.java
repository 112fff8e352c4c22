/*
 * Dagger Factory through whose get() a ConstraintAlertFactory is supplied, carrying Dagger's scope
 * and qualifier metadata annotations.
 */
package com.garvevel.sportsbook.screens.alert;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConstraintAlertFactory_Factory implements Factory<ConstraintAlertFactory> {
  @Override
  public final ConstraintAlertFactory get() {
    throw null;
  }
}
