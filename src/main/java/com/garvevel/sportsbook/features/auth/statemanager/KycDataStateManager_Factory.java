/*
 * Dagger Factory for KycDataStateManager, carrying the ScopeMetadata, QualifierMetadata and
 * DaggerGenerated markers. It holds no providers and has no create method, only get.
 */
package com.garvevel.sportsbook.features.auth.statemanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycDataStateManager_Factory implements Factory<KycDataStateManager> {
    @Override // javax.inject.Provider, dagger.internal.Provider
    public final KycDataStateManager get() {
        throw null;
    }
}
