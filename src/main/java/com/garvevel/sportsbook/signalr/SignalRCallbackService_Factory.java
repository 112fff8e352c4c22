/*
 * Implements Dagger's Factory for SignalRCallbackService. create() or the constructor wraps
 * providers of the hub connection manager and the logger. Each get() then pulls one value from
 * each provider and builds a SignalRCallbackService from them.
 */
package com.garvevel.sportsbook.signalr;

import com.garvevel.sportsbook.analytics.Logger;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignalRCallbackService_Factory implements Factory<SignalRCallbackService> {
    private final Provider<HubConnectionSingletonManager> hubConnectionManagerProvider;

    private final Provider<Logger> loggerProvider;

    public SignalRCallbackService_Factory(Provider<HubConnectionSingletonManager> hubConnectionManagerProvider, Provider<Logger> loggerProvider) {
        this.hubConnectionManagerProvider = hubConnectionManagerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final SignalRCallbackService get() {
        // Nothing is cached here, so every call makes a new service; whether the manager and
        // logger are shared depends on their providers.
        return new SignalRCallbackService(hubConnectionManagerProvider.get(), loggerProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same two providers.
     */
    public static SignalRCallbackService_Factory create(Provider<HubConnectionSingletonManager> hubConnectionManagerProvider, Provider<Logger> loggerProvider) {
        return new SignalRCallbackService_Factory(hubConnectionManagerProvider, loggerProvider);
    }
}
