/*
 * Dagger factory type for SignUpViewModel, carrying the scope, qualifier and generated-code
 * markers that Dagger reads on its factories.
 */
package com.garvevel.sportsbook.features.auth.presentation.signup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  @Override
  public final SignUpViewModel get() {
    throw null;
  }
}
