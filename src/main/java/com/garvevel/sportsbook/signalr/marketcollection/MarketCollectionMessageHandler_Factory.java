/*
 * Implements Dagger's Factory for MarketCollectionMessageHandler, marked as Dagger-generated, with
 * scope and qualifier metadata annotations that carry no values.
 */
package com.garvevel.sportsbook.signalr.marketcollection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketCollectionMessageHandler_Factory implements Factory<MarketCollectionMessageHandler> {

    @Override
    public final MarketCollectionMessageHandler get() {
        throw null;
    }
}
