/*
 * Dagger factory whose get builds a new SignInUiManager with no arguments on every call, keeping
 * no instance of its own.
 */
package com.garvevel.sportsbook.features.auth.presentation.signin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignInUiManager_Factory implements Factory<SignInUiManager> {
  @Override
  public final SignInUiManager get() {
    return new SignInUiManager();
  }

  public static final class InstanceHolder {
  }
}
