/*
 * Hilt entry point for BonusBottomSheetFragment in the fragment component, declaring no inject
 * method, so no members are set through it.
 */
package com.garvevel.sportsbook.screens.betslip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BonusBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BonusBottomSheetFragment_GeneratedInjector {
}
