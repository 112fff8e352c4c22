/*
 * Dagger-generated Factory whose get calls the no-argument TimerFactory constructor on every
 * request, so each caller receives a separate instance rather than a cached one.
 */
package com.garvevel.sportsbook.core.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class TimerFactory_Factory implements Factory<TimerFactory> {
    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public TimerFactory get() {
        return new TimerFactory();
    }
}
