/*
 * Dagger factory for PayPalClient; it holds no dependency providers, so its get() takes nothing
 * from the graph.
 */
package com.garvevel.sportsbook.screens.payment.deposit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayPalClient_Factory implements Factory<PayPalClient> {
    @Override
    public PayPalClient get() {
        throw new NullPointerException();
    }
}
