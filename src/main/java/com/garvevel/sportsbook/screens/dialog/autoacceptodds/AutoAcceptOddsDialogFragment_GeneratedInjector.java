/*
 * Marks an entry-point interface installed in Hilt's FragmentComponent for
 * AutoAcceptOddsDialogFragment. It declares no methods, so Hilt_AutoAcceptOddsDialogFragment only
 * casts its component to it.
 */
package com.garvevel.sportsbook.screens.dialog.autoacceptodds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AutoAcceptOddsDialogFragment.class
)
public interface AutoAcceptOddsDialogFragment_GeneratedInjector {
}
