/*
 * Entry point installed in FragmentComponent. Hilt_WithdrawalSuccessBottomSheetDialog casts its
 * component result to this type and calls inject exactly once per dialog instance.
 */
package com.garvevel.sportsbook.screens.withdrawal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WithdrawalSuccessBottomSheetDialog.class)
@GeneratedEntryPoint
public interface WithdrawalSuccessBottomSheetDialog_GeneratedInjector {
    void inject(WithdrawalSuccessBottomSheetDialog withdrawalSuccessBottomSheetDialog);
}
