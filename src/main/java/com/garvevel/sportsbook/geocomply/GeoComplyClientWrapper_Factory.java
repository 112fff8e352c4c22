package com.garvevel.sportsbook.geocomply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider for GeoComplyClientWrapper, reached through get() on the Provider interface.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoComplyClientWrapper_Factory implements Factory<GeoComplyClientWrapper> {
    @Override // javax.inject.Provider, dagger.internal.Provider
    public final GeoComplyClientWrapper get() {
        throw null;
    }
}
