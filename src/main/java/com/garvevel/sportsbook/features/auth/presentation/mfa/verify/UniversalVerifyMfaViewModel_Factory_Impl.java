/*
 * Implements UniversalVerifyMfaViewModel.Factory through its create method, which takes one String
 * and is declared to return the view model.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.verify;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UniversalVerifyMfaViewModel_Factory_Impl implements UniversalVerifyMfaViewModel.Factory {

    @Override
    public final UniversalVerifyMfaViewModel create(String value) {
        throw null;
    }
}
