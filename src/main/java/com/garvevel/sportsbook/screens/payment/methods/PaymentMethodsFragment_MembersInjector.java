/*
 * Dagger members injector for PaymentMethodsFragment. Its injectMembers has an empty body and
 * assigns nothing to the instance.
 */
package com.garvevel.sportsbook.screens.payment.methods;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodsFragment_MembersInjector implements MembersInjector<PaymentMethodsFragment> {
  @Override
  public void injectMembers(PaymentMethodsFragment instance) {
  }
}
