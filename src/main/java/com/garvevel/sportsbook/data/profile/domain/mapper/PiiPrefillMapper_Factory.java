/*
 * Supplies PiiPrefillMapper objects to Dagger through the Factory interface, built with the
 * no-argument constructor.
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
public final class PiiPrefillMapper_Factory implements Factory<PiiPrefillMapper> {
  @Override
  public PiiPrefillMapper get() {
    // Each call allocates a new instance, with no state shared between calls.
    return new PiiPrefillMapper();
  }

  public static final class InstanceHolder {
  }
}
