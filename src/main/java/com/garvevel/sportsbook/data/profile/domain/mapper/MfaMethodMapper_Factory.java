/*
 * Supplies MfaMethodMapper objects to Dagger through the Factory interface, using the no-argument
 * constructor.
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
public final class MfaMethodMapper_Factory implements Factory<MfaMethodMapper> {
  @Override
  public MfaMethodMapper get() {
    // Nothing is stored between calls, so every get() returns a fresh mapper.
    return new MfaMethodMapper();
  }

  public static final class InstanceHolder {
  }
}
