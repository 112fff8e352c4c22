/*
 * Dagger Factory for ResetPasswordConfirmationUiManager that builds an instance through its
 * no-argument constructor, with no dependencies to supply.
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
public final class ResetPasswordConfirmationUiManager_Factory implements Factory<ResetPasswordConfirmationUiManager> {
  @Override
  public final ResetPasswordConfirmationUiManager get() {
    // Nothing is cached here, so two get calls yield two distinct objects.
    return new ResetPasswordConfirmationUiManager();
  }

  public static final class InstanceHolder {
  }
}
