/*
 * Dagger factory for PaymentMethodFormatter: every get call builds a new instance with the
 * no-argument constructor, with no scope or qualifier attached.
 */
package com.garvevel.sportsbook.screens.payment.methods;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodFormatter_Factory implements Factory<PaymentMethodFormatter> {
  @Override
  public final PaymentMethodFormatter get() {
    return new PaymentMethodFormatter();
  }

  public static final class InstanceHolder {
  }
}
