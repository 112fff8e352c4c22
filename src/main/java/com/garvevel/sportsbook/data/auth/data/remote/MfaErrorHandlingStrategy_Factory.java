/*
 * Dagger-generated Factory that exposes MfaErrorHandlingStrategy through Provider.get; scope and
 * qualifier metadata annotations mark it, and it keeps no fields.
 */
package com.garvevel.sportsbook.data.auth.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class MfaErrorHandlingStrategy_Factory implements Factory<MfaErrorHandlingStrategy> {
    @Override // javax.inject.Provider
    public MfaErrorHandlingStrategy get() {
        throw null;
    }
}
