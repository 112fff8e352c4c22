/*
 * Dagger factory of Boolean values for the SignUpViewModel key module. get takes no inputs and
 * returns Boolean.TRUE on every call.
 */
package com.garvevel.sportsbook.features.auth.presentation.signup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
