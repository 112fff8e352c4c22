/*
 * Dagger Factory that assembles a GeoComplyManager from three providers: a GeoComplyClientWrapper,
 * a GeoComplyPacketDecrypter and the analytics Logger. The constructor and the static create
 * method only store the providers. No dependency is resolved until get runs.
 */
package com.garvevel.sportsbook.geocomply;

import com.garvevel.sportsbook.analytics.Logger;
import com.garvevel.sportsbook.geocomply.decrypt.GeoComplyPacketDecrypter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoComplyManager_Factory implements Factory<GeoComplyManager> {
    private final Provider<GeoComplyClientWrapper> clientWrapperProvider;

    private final Provider<GeoComplyPacketDecrypter> decrypterProvider;

    private final Provider<Logger> loggerProvider;

    public GeoComplyManager_Factory(Provider<GeoComplyClientWrapper> clientWrapperProvider, Provider<GeoComplyPacketDecrypter> decrypterProvider, Provider<Logger> loggerProvider) {
        this.clientWrapperProvider = clientWrapperProvider;
        this.decrypterProvider = decrypterProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override // javax.inject.Provider, dagger.internal.Provider
    public final GeoComplyManager get() {
        // Each call resolves the client wrapper, the decrypter and the logger in that order and
        // returns a new GeoComplyManager rather than a cached one.
        return new GeoComplyManager(clientWrapperProvider.get(), decrypterProvider.get(), loggerProvider.get());
    }

    public static GeoComplyManager_Factory create(Provider<GeoComplyClientWrapper> clientWrapperProvider, Provider<GeoComplyPacketDecrypter> decrypterProvider, Provider<Logger> loggerProvider) {
        return new GeoComplyManager_Factory(clientWrapperProvider, decrypterProvider, loggerProvider);
    }
}
