/*
 * Dagger factory for AddMfaMethodResponseMapper, registered as an unscoped, unqualified binding.
 */
package com.garvevel.sportsbook.data.auth.data.remote.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddMfaMethodResponseMapper_Factory implements Factory<AddMfaMethodResponseMapper> {
  /**
   * Builds the mapper with its no-argument constructor, so each call yields a new, unshared
   * instance and needs nothing else from the graph.
   */
  @Override
  public AddMfaMethodResponseMapper get() {
    return new AddMfaMethodResponseMapper();
  }

  public static final class InstanceHolder {
  }
}
