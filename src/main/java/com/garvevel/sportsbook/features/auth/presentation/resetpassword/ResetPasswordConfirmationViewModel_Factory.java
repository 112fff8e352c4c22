/*
 * Dagger Factory type for ResetPasswordConfirmationViewModel, bound through the Factory interface
 * with scope and qualifier metadata and no provider fields held.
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
public final class ResetPasswordConfirmationViewModel_Factory implements Factory<ResetPasswordConfirmationViewModel> {
  @Override
  public final ResetPasswordConfirmationViewModel get() {
    {
      throw null;
    }
  }
}
