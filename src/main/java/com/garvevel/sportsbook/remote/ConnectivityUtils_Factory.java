/*
 * Dagger Factory for ConnectivityUtils, annotated with ScopeMetadata, QualifierMetadata and
 * DaggerGenerated. It stores no providers and exposes only get.
 */
package com.garvevel.sportsbook.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectivityUtils_Factory implements Factory<ConnectivityUtils> {
    @Override // javax.inject.Provider, dagger.internal.Provider
    public final ConnectivityUtils get() {
        throw null;
    }
}
