package com.garvevel.sportsbook.screens.payment.deposit;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Declares no methods; Hilt_SessionExpiredBottomSheetDialog only casts its component to this type.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface SessionExpiredBottomSheetDialog_GeneratedInjector {
}
