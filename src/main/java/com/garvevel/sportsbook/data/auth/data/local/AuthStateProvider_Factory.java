/*
 * Dagger-generated Factory for AuthStateProvider, implementing Provider.get; it is marked with
 * scope and qualifier metadata and stores no fields at all.
 */
package com.garvevel.sportsbook.data.auth.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class AuthStateProvider_Factory implements Factory<AuthStateProvider> {
    @Override // javax.inject.Provider
    public AuthStateProvider get() {
        throw null;
    }
}
