package com.garvevel.sportsbook.geocomply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider for GeoComplyManager, reached through get() on the Provider interface.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoComplyManager_Factory implements Factory<GeoComplyManager> {
    @Override // javax.inject.Provider, dagger.internal.Provider
    public final GeoComplyManager get() {
        throw null;
    }
}
