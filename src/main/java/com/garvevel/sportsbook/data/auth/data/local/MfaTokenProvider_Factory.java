/*
 * Dagger-generated Factory that binds MfaTokenProvider through Provider.get; it carries scope and
 * qualifier metadata annotations and holds no fields.
 */
package com.garvevel.sportsbook.data.auth.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class MfaTokenProvider_Factory implements Factory<MfaTokenProvider> {
    @Override // javax.inject.Provider
    public MfaTokenProvider get() {
        throw null;
    }
}
