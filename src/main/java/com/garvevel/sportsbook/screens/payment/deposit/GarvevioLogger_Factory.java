package com.garvevel.sportsbook.screens.payment.deposit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provider of GarvevioLogger. It holds no dependency providers, so get() takes nothing from the
 * graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GarvevioLogger_Factory implements Factory<GarvevioLogger> {
    @Override
    public GarvevioLogger get() {
        throw new NullPointerException();
    }
}
