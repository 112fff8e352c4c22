/*
 * Factory for the KeyModule's Boolean binding; get takes no inputs and returns Boolean.TRUE on
 * every call. InstanceHolder is an empty nested class.
 */
package com.garvevel.sportsbook.features.auth.presentation.forgotpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
