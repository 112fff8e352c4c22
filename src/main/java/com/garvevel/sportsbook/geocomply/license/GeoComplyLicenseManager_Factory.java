/*
 * Dagger Factory typed to GeoComplyLicenseManager, the type GeoComplyClientWrapper_Factory
 * requests through a provider. This factory holds no providers itself and declares only get.
 */
package com.garvevel.sportsbook.geocomply.license;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoComplyLicenseManager_Factory implements Factory<GeoComplyLicenseManager> {
    @Override // javax.inject.Provider, dagger.internal.Provider
    public final GeoComplyLicenseManager get() {
        throw null;
    }
}
