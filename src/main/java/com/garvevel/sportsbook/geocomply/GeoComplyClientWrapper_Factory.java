/*
 * Dagger Factory that builds a GeoComplyClientWrapper from two providers: one for the Android
 * Context and one for GeoComplyLicenseManager. create only stores the providers. Every get call
 * asks both providers again and constructs a new wrapper, so any sharing depends on how those
 * providers are scoped.
 */
package com.garvevel.sportsbook.geocomply;

import android.content.Context;
import com.garvevel.sportsbook.geocomply.license.GeoComplyLicenseManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoComplyClientWrapper_Factory implements Factory<GeoComplyClientWrapper> {
    private final Provider<Context> contextProvider;

    private final Provider<GeoComplyLicenseManager> licenseManagerProvider;

    public GeoComplyClientWrapper_Factory(Provider<Context> contextProvider, Provider<GeoComplyLicenseManager> licenseManagerProvider) {
        this.contextProvider = contextProvider;
        this.licenseManagerProvider = licenseManagerProvider;
    }

    @Override // javax.inject.Provider, dagger.internal.Provider
    public final GeoComplyClientWrapper get() {
        // The Context is fetched before the license manager, matching the order of the wrapper
        // constructor's parameters.
        return new GeoComplyClientWrapper(contextProvider.get(), licenseManagerProvider.get());
    }

    public static GeoComplyClientWrapper_Factory create(Provider<Context> contextProvider, Provider<GeoComplyLicenseManager> licenseManagerProvider) {
        return new GeoComplyClientWrapper_Factory(contextProvider, licenseManagerProvider);
    }
}
