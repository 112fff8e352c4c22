/*
 * Hilt entry point in FragmentComponent with one method, injectDepositBankFragment.
 * Hilt_DepositBankFragment calls that method on the first attach, passing itself.
 */
package com.garvevel.sportsbook.screens.payment.deposit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DepositBankFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DepositBankFragment_GeneratedInjector {
  void injectDepositBankFragment(DepositBankFragment depositBankFragment);
}
