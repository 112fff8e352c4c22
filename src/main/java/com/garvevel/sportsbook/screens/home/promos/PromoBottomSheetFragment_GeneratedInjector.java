/*
 * Hilt entry point installed in FragmentComponent. Hilt_PromoBottomSheetFragment casts its
 * generated component to this interface and calls injectPromoBottomSheetFragment on the first
 * attach only.
 */
package com.garvevel.sportsbook.screens.home.promos;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PromoBottomSheetFragment.class)
public interface PromoBottomSheetFragment_GeneratedInjector {
  void injectPromoBottomSheetFragment(PromoBottomSheetFragment promoBottomSheetFragment);
}
