/*
 * Dagger factory for the PayPal native checkout client, which the generated component reaches
 * through get() when that client is injected; it declares no fields or state.
 */
package com.garvevel.sportsbook.architecture.di;

import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltSingletonModule_ProvidesPayPalCheckoutClientFactory implements Factory<PayPalNativeCheckoutClient> {
  @Override
  public final PayPalNativeCheckoutClient get() {
    throw null;
  }
}
