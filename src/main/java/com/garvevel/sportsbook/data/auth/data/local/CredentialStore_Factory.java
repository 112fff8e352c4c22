/*
 * Dagger-generated Factory that binds CredentialStore through Provider.get; the class carries
 * scope and qualifier metadata annotations and has no fields.
 */
package com.garvevel.sportsbook.data.auth.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class CredentialStore_Factory implements Factory<CredentialStore> {
    @Override // javax.inject.Provider
    public CredentialStore get() {
        throw null;
    }
}
