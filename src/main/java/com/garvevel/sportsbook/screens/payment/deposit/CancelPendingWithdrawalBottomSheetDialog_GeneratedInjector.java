/*
 * Hilt entry point in FragmentComponent for CancelPendingWithdrawalBottomSheetDialog. It has no
 * methods, so Hilt_CancelPendingWithdrawalBottomSheetDialog only casts the component to it.
 */
package com.garvevel.sportsbook.screens.payment.deposit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = CancelPendingWithdrawalBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CancelPendingWithdrawalBottomSheetDialog_GeneratedInjector {
}
