/*
 * Entry point installed in FragmentComponent. Hilt_WithdrawalMethodsFragment casts its component
 * result to this interface to inject a WithdrawalMethodsFragment during its first onAttach.
 */
package com.garvevel.sportsbook.screens.withdrawal.methods;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WithdrawalMethodsFragment.class)
@GeneratedEntryPoint
public interface WithdrawalMethodsFragment_GeneratedInjector {
    void inject(WithdrawalMethodsFragment withdrawalMethodsFragment);
}
