/*
 * Implements Dagger's Factory for MoneyLineMarketRowUtil, and the generated graph obtains that
 * type through this class's get method.
 */
package com.garvevel.sportsbook.screens.pickemplus.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MoneyLineMarketRowUtil_Factory implements Factory<MoneyLineMarketRowUtil> {
    @Override
    public final MoneyLineMarketRowUtil get() {
        throw null;
    }
}
