/*
 * Supplies RequiredStepMapper objects to Dagger through the Factory interface, building each with
 * the no-argument constructor.
 */
package com.garvevel.sportsbook.data.profile.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequiredStepMapper_Factory implements Factory<RequiredStepMapper> {
  @Override
  public RequiredStepMapper get() {
    // Every call creates a new mapper, and this factory keeps no state of its own.
    return new RequiredStepMapper();
  }

  public static final class InstanceHolder {
  }
}
