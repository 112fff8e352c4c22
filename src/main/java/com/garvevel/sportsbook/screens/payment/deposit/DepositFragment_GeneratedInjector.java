/*
 * Hilt entry point in FragmentComponent for DepositFragment that declares injectDepositFragment,
 * which takes the fragment to inject as its only argument.
 */
package com.garvevel.sportsbook.screens.payment.deposit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DepositFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DepositFragment_GeneratedInjector {
  void injectDepositFragment(DepositFragment depositFragment);
}
