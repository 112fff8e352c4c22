/*
 * Dagger Factory type registered for PaymentMethodsViewModel. Its scope and qualifier metadata
 * annotations carry no values.
 */
package com.garvevel.sportsbook.screens.payment.methods;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodsViewModel_Factory implements Factory<PaymentMethodsViewModel> {
  @Override
  public final PaymentMethodsViewModel get() {
    throw null;
  }
}
