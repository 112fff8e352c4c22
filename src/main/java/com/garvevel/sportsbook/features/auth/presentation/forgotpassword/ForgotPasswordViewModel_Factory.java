/*
 * Dagger Factory type for ForgotPasswordViewModel, the provider that the dependency graph refers
 * to for that view model binding.
 */
package com.garvevel.sportsbook.features.auth.presentation.forgotpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {

    @Override
    public final ForgotPasswordViewModel get() {
        throw null;
    }
}
