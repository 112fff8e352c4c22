/*
 * Dagger Factory for the VerifyMfaViewModel key module. get returns Boolean.TRUE every time and
 * reads no dependencies or state.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.verify;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class VerifyMfaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }
}
