/*
 * Supplies ConstraintsMapper objects to Dagger through the Factory interface, using the mapper's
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
public final class ConstraintsMapper_Factory implements Factory<ConstraintsMapper> {
  @Override
  public ConstraintsMapper get() {
    // Each call builds a new mapper, so two injection sites never share one through this path.
    return new ConstraintsMapper();
  }

  public static final class InstanceHolder {
  }
}
