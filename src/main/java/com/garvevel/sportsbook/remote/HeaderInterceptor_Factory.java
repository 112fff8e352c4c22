/*
 * Dagger Factory typed to HeaderInterceptor. It stores no providers and has no create method, so
 * the get override is its only member.
 */
package com.garvevel.sportsbook.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
    @Override // javax.inject.Provider, dagger.internal.Provider
    public final HeaderInterceptor get() {
        throw null;
    }
}
