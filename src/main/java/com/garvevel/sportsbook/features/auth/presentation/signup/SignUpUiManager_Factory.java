/*
 * Dagger factory whose get builds a new SignUpUiManager with no arguments on every call, keeping
 * no instance of its own.
 */
package com.garvevel.sportsbook.features.auth.presentation.signup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignUpUiManager_Factory implements Factory<SignUpUiManager> {
  @Override
  public final SignUpUiManager get() {
    return new SignUpUiManager();
  }

  public static final class InstanceHolder {
  }
}
