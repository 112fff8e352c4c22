/*
 * Dagger factory type for SignInViewModel, carrying the scope, qualifier and generated-code
 * markers that Dagger reads on its factories.
 */
package com.garvevel.sportsbook.features.auth.presentation.signin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  @Override
  public final SignInViewModel get() {
    throw null;
  }
}
