/*
 * Implements Dagger's Factory interface for MarketCollectionInteractionHelper, which is the type
 * the dependency graph requests from this class through get().
 */
package com.garvevel.sportsbook.screens.pickemplus.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MarketCollectionInteractionHelper_Factory implements Factory<MarketCollectionInteractionHelper> {
    @Override
    public final MarketCollectionInteractionHelper get() {
        throw null;
    }
}
