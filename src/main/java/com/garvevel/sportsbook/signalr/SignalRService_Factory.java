/*
 * Implements Dagger's Factory for SignalRService. create() or the constructor wraps providers of
 * the hub connection manager and the logger. Each get() then pulls one value from each provider
 * and builds a SignalRService from them.
 */
package com.garvevel.sportsbook.signalr;

import com.garvevel.sportsbook.analytics.Logger;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignalRService_Factory implements Factory<SignalRService> {
    private final Provider<HubConnectionSingletonManager> hubConnectionManagerProvider;

    private final Provider<Logger> loggerProvider;

    public SignalRService_Factory(Provider<HubConnectionSingletonManager> hubConnectionManagerProvider, Provider<Logger> loggerProvider) {
        this.hubConnectionManagerProvider = hubConnectionManagerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final SignalRService get() {
        // Nothing is cached here, so every call makes a new service; whether its dependencies are
        // shared depends on their providers.
        return new SignalRService(hubConnectionManagerProvider.get(), loggerProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same two providers.
     */
    public static SignalRService_Factory create(Provider<HubConnectionSingletonManager> hubConnectionManagerProvider, Provider<Logger> loggerProvider) {
        return new SignalRService_Factory(hubConnectionManagerProvider, loggerProvider);
    }
}
