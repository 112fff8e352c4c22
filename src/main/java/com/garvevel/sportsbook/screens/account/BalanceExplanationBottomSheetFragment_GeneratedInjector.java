/*
 * Hilt entry point for BalanceExplanationBottomSheetFragment in FragmentComponent. It declares no
 * inject method, so its Hilt base class only casts the component to it.
 */
package com.garvevel.sportsbook.screens.account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BalanceExplanationBottomSheetFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BalanceExplanationBottomSheetFragment_GeneratedInjector {
}
