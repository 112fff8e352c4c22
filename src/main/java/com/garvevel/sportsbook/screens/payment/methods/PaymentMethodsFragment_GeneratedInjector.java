/*
 * Hilt entry point installed in the fragment component. The component is cast to this type so the
 * Hilt base fragment can call inject on a PaymentMethodsFragment.
 */
package com.garvevel.sportsbook.screens.payment.methods;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PaymentMethodsFragment.class
)
public interface PaymentMethodsFragment_GeneratedInjector {
  void inject(PaymentMethodsFragment paymentMethodsFragment);
}
