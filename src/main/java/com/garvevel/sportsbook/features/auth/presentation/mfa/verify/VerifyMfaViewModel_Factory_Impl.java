/*
 * Implements VerifyMfaViewModel.Factory through its create method, which takes one String and
 * returns the view model type.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.verify;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class VerifyMfaViewModel_Factory_Impl implements VerifyMfaViewModel.Factory {

    @Override
    public final VerifyMfaViewModel create(String value) {
        throw null;
    }
}
