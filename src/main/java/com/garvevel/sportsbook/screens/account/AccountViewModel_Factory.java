/*
 * Dagger Factory typed to AccountViewModel. It stores no providers and declares no static create
 * method, leaving get as its only member.
 */
package com.garvevel.sportsbook.screens.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
    @Override // javax.inject.Provider, dagger.internal.Provider
    public final AccountViewModel get() {
        throw null;
    }
}
