/*
 * Dagger factory binding ConfirmMfaMethodResponseMapper, with no scope or qualifier recorded in
 * its metadata.
 */
package com.garvevel.sportsbook.data.auth.data.remote.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmMfaMethodResponseMapper_Factory implements Factory<ConfirmMfaMethodResponseMapper> {
  /**
   * Each call constructs a fresh mapper without arguments, so nothing is cached between requests
   * and no other binding is consulted.
   */
  @Override
  public ConfirmMfaMethodResponseMapper get() {
    return new ConfirmMfaMethodResponseMapper();
  }

  public static final class InstanceHolder {
  }
}
