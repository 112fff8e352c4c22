/*
 * Supplies SignupResponseMapper to Dagger through the Factory interface, without any scope or
 * qualifier.
 */
package com.garvevel.sportsbook.data.auth.data.remote.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignupResponseMapper_Factory implements Factory<SignupResponseMapper> {
  /**
   * A new mapper is built with no arguments each time, so separate callers never receive the same
   * instance.
   */
  @Override
  public SignupResponseMapper get() {
    return new SignupResponseMapper();
  }

  public static final class InstanceHolder {
  }
}
