/*
 * Hilt entry point installed in FragmentComponent for OddsOnboardingSheetFragment. It declares no
 * methods, so casting the component to it only checks the type.
 */
package com.garvevel.sportsbook.screens.oddsonboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OddsOnboardingSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OddsOnboardingSheetFragment_GeneratedInjector {
}
