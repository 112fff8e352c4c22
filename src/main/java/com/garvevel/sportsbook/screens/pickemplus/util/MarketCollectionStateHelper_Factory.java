/*
 * Dagger Factory bound to MarketCollectionStateHelper. The graph calls get() on this class
 * whenever it needs that helper type.
 */
package com.garvevel.sportsbook.screens.pickemplus.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MarketCollectionStateHelper_Factory implements Factory<MarketCollectionStateHelper> {
    @Override
    public final MarketCollectionStateHelper get() {
        throw null;
    }
}
