/*
 * Dagger Factory for the Boolean provided by the view model's key module; get() returns
 * Boolean.TRUE on every call and uses no state or dependencies.
 */
package com.garvevel.sportsbook.screens.payment.deposit.paysafe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositPaysafeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
