/*
 * Dagger Factory for FooterManager, with no stored providers, no constructor parameters and no
 * create method. get is its only declared member.
 */
package com.garvevel.sportsbook.screens.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FooterManager_Factory implements Factory<FooterManager> {
    @Override // javax.inject.Provider, dagger.internal.Provider
    public final FooterManager get() {
        throw null;
    }
}
