/*
 * Implements Dagger's Factory for MarketCollectionSignalRDirector, marked as Dagger-generated,
 * with scope and qualifier metadata annotations that carry no values.
 */
package com.garvevel.sportsbook.signalr.marketcollection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketCollectionSignalRDirector_Factory implements Factory<MarketCollectionSignalRDirector> {

    @Override
    public final MarketCollectionSignalRDirector get() {
        throw null;
    }
}
