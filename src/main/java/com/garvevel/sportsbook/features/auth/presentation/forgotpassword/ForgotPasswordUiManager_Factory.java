/*
 * Dagger factory for ForgotPasswordUiManager: each get call constructs a new manager with no
 * arguments and does no caching. InstanceHolder is an empty nested class.
 */
package com.garvevel.sportsbook.features.auth.presentation.forgotpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ForgotPasswordUiManager_Factory implements Factory<ForgotPasswordUiManager> {

    @Override
    public final ForgotPasswordUiManager get() {
        return new ForgotPasswordUiManager();
    }

    public static final class InstanceHolder {
    }
}
