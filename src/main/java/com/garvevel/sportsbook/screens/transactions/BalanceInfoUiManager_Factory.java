/*
 * Factory for BalanceInfoUiManager whose get executes throw null, so every call raises
 * NullPointerException and no manager is ever returned.
 */
package com.garvevel.sportsbook.screens.transactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalanceInfoUiManager_Factory implements Factory<BalanceInfoUiManager> {

    // Always fails; no instance is created here
    @Override
    public final BalanceInfoUiManager get() {
        throw null;
    }
}
