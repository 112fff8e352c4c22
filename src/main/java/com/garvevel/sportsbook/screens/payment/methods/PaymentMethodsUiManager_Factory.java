/*
 * Dagger Factory type registered for PaymentMethodsUiManager. Its scope and qualifier metadata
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
public final class PaymentMethodsUiManager_Factory implements Factory<PaymentMethodsUiManager> {
  @Override
  public final PaymentMethodsUiManager get() {
    throw null;
  }
}
