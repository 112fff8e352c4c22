package com.garvevel.sportsbook.signalr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SignalRCallbackService, carrying scope and qualifier metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignalRCallbackService_Factory implements Factory<SignalRCallbackService> {
    @Override
    public final SignalRCallbackService get() {
        throw null;
    }
}
