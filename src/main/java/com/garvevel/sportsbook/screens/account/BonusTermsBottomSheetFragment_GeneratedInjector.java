/*
 * Hilt entry point installed in FragmentComponent. Its single method,
 * injectBonusTermsBottomSheetFragment, takes the fragment instance the component is asked to
 * inject.
 */
package com.garvevel.sportsbook.screens.account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BonusTermsBottomSheetFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BonusTermsBottomSheetFragment_GeneratedInjector {
    void injectBonusTermsBottomSheetFragment(BonusTermsBottomSheetFragment bonusTermsBottomSheetFragment);
}
