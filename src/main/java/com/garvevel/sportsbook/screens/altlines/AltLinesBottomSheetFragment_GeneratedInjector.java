/*
 * Hilt entry point installed in FragmentComponent for AltLinesBottomSheetFragment. It declares no
 * methods, so casting the component to it injects no fields.
 */
package com.garvevel.sportsbook.screens.altlines;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AltLinesBottomSheetFragment.class)
public interface AltLinesBottomSheetFragment_GeneratedInjector {
}
