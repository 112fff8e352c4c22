/*
 * Dagger Factory for PlayerProfileStateManager, marked with ScopeMetadata, QualifierMetadata and
 * DaggerGenerated. Nothing is injected into it, and get is its only member.
 */
package com.garvevel.sportsbook.features.auth.statemanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerProfileStateManager_Factory implements Factory<PlayerProfileStateManager> {
    @Override // javax.inject.Provider, dagger.internal.Provider
    public final PlayerProfileStateManager get() {
        throw null;
    }
}
