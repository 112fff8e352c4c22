/*
 * Dagger Factory typed to MfaStateManager, with the same three metadata annotations. It keeps no
 * provider fields and declares no constructor, so get is its only member.
 */
package com.garvevel.sportsbook.features.auth.statemanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaStateManager_Factory implements Factory<MfaStateManager> {
    @Override // javax.inject.Provider, dagger.internal.Provider
    public final MfaStateManager get() {
        throw null;
    }
}
