/*
 * Dagger Factory for AccountUiManager, with the same metadata annotations. It carries no provider
 * fields and offers only the get override.
 */
package com.garvevel.sportsbook.screens.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountUiManager_Factory implements Factory<AccountUiManager> {
    @Override // javax.inject.Provider, dagger.internal.Provider
    public final AccountUiManager get() {
        throw null;
    }
}
