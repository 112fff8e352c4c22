/*
 * Hilt entry point installed in the fragment component; Hilt_FantasyRedirectionBottomSheetFragment
 * casts its component to this interface and calls inject on the fragment while attaching.
 */
package com.garvevel.sportsbook.screens.alert;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FantasyRedirectionBottomSheetFragment.class)
@GeneratedEntryPoint
public interface FantasyRedirectionBottomSheetFragment_GeneratedInjector {
    void inject(FantasyRedirectionBottomSheetFragment fragment);
}
