/*
 * Factory for PrivacyAndTosViewModel whose get executes throw null, which raises
 * NullPointerException on every call instead of returning a view model.
 */
package com.garvevel.sportsbook.screens.tos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivacyAndTosViewModel_Factory implements Factory<PrivacyAndTosViewModel> {

    // Always fails; no instance is created here
    @Override
    public final PrivacyAndTosViewModel get() {
        throw null;
    }
}
