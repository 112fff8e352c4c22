package com.garvevel.sportsbook.screens.account;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public interface BonusTermsBottomSheetFragment_GeneratedInjector {
    /**
     * Implemented by the Hilt component. Injects the members of the given fragment instance.
     */
    void injectBonusTermsBottomSheetFragment(BonusTermsBottomSheetFragment bonusTermsBottomSheetFragment);
}
