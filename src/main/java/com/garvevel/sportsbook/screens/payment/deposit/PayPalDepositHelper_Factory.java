/*
 * Dagger factory for PayPalDepositHelper; it holds no dependency providers, so its get() takes
 * nothing from the graph.
 */
package com.garvevel.sportsbook.screens.payment.deposit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayPalDepositHelper_Factory implements Factory<PayPalDepositHelper> {
    @Override
    public PayPalDepositHelper get() {
        throw new NullPointerException();
    }
}
