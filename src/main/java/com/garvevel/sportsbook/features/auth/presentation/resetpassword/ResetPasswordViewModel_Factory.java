/*
 * Dagger Factory type for ResetPasswordViewModel, bound through the Factory interface with scope
 * and qualifier metadata and holding no provider fields.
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
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  @Override
  public final ResetPasswordViewModel get() {
    {
      throw null;
    }
  }
}
