package com.garvevel.sportsbook.screens.payment.deposit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provider of GarvevioEstablishDataGenerator. It holds no dependency providers, so get() draws on
 * no other bindings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GarvevioEstablishDataGenerator_Factory implements Factory<GarvevioEstablishDataGenerator> {
    @Override
    public GarvevioEstablishDataGenerator get() {
        throw new NullPointerException();
    }
}
