/*
 * Dagger Factory typed to RecoveryCodesStateManager. Like the other state manager factories, it
 * stores no providers and exposes only the get method of Provider.
 */
package com.garvevel.sportsbook.features.auth.statemanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecoveryCodesStateManager_Factory implements Factory<RecoveryCodesStateManager> {
    @Override // javax.inject.Provider, dagger.internal.Provider
    public final RecoveryCodesStateManager get() {
        throw null;
    }
}
