/*
 * Dagger-generated Factory that exposes AuthErrorHandlingStrategy through Provider.get; it is
 * annotated with scope and qualifier metadata and keeps no fields.
 */
package com.garvevel.sportsbook.data.auth.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class AuthErrorHandlingStrategy_Factory implements Factory<AuthErrorHandlingStrategy> {
    @Override // javax.inject.Provider
    public AuthErrorHandlingStrategy get() {
        throw null;
    }
}
