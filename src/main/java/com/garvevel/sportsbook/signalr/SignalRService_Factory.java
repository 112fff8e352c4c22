package com.garvevel.sportsbook.signalr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SignalRService, carrying scope and qualifier metadata annotations.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignalRService_Factory implements Factory<SignalRService> {
    @Override
    public final SignalRService get() {
        throw null;
    }
}
