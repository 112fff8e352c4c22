/*
 * Supplies SelectionTypeMapper to the Dagger graph with nothing injected into it.
 */
package com.garvevel.sportsbook.domain.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectionTypeMapper_Factory implements Factory<SelectionTypeMapper> {
  /**
   * Each call constructs a fresh SelectionTypeMapper with no arguments, so no instance is shared
   * between callers.
   */
  @Override
  public final SelectionTypeMapper get() {
    return new SelectionTypeMapper();
  }

  public static final class InstanceHolder {
  }
}
