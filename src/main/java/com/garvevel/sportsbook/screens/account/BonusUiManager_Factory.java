/*
 * Dagger Factory for BonusUiManager. It declares no providers and no create method, leaving the
 * get override as its only member.
 */
package com.garvevel.sportsbook.screens.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusUiManager_Factory implements Factory<BonusUiManager> {
    @Override // javax.inject.Provider, dagger.internal.Provider
    public final BonusUiManager get() {
        throw null;
    }
}
