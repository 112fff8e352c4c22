/*
 * Hilt entry point installed in the fragment component. The Hilt base bottom sheet casts its
 * component to this type and calls inject with the AvailableWinningsTransferBottomSheetFragment.
 */
package com.garvevel.sportsbook.screens.payment.transfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = AvailableWinningsTransferBottomSheetFragment.class
)
public interface AvailableWinningsTransferBottomSheetFragment_GeneratedInjector {
   void inject(AvailableWinningsTransferBottomSheetFragment fragment);
}
