/*
 * Hilt entry point installed in the fragment component for
 * ConfirmWinningsTransferBottomSheetFragment. It declares no methods, so the cast component offers
 * nothing to call.
 */
package com.garvevel.sportsbook.screens.payment.transfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = ConfirmWinningsTransferBottomSheetFragment.class
)
public interface ConfirmWinningsTransferBottomSheetFragment_GeneratedInjector {
}
