/*
 * Hilt entry point installed in the fragment component; Hilt_DepositPaysafeFragment calls its
 * inject method, guarded so it runs once, to fill the members of DepositPaysafeFragment.
 */
package com.garvevel.sportsbook.screens.payment.deposit.paysafe;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DepositPaysafeFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface DepositPaysafeFragment_GeneratedInjector {
    void inject(DepositPaysafeFragment depositPaysafeFragment);
}
