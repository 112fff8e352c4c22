package com.garvevel.sportsbook.screens.betslip.alerts;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This declares no inject method, so the base class only casts its component to this type.
 */
@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface BetStatusTagBottomSheetFragment_GeneratedInjector {
}
