/*
 * Dagger Factory for ResetPasswordUiManager that calls its no-argument constructor and needs no
 * injected dependencies.
 */
package com.garvevel.sportsbook.features.auth.presentation.resetpassword;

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
public final class ResetPasswordUiManager_Factory implements Factory<ResetPasswordUiManager> {
  @Override
  public final ResetPasswordUiManager get() {
    // No instance is cached, so every get call returns a distinct new object.
    return new ResetPasswordUiManager();
  }

  public static final class InstanceHolder {
  }
}
