/*
 * Hilt entry point in FragmentComponent for SessionExpiredBottomSheetDialog; it declares no
 * methods, so the component only has to implement the interface.
 */
package com.garvevel.sportsbook.screens.payment.deposit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SessionExpiredBottomSheetDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SessionExpiredBottomSheetDialog_GeneratedInjector {
}
