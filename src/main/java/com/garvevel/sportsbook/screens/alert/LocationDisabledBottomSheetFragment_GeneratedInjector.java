/*
 * Hilt entry point installed in the fragment component; Hilt_LocationDisabledBottomSheetFragment
 * casts its component to this interface and calls inject on the fragment during onAttach.
 */
package com.garvevel.sportsbook.screens.alert;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LocationDisabledBottomSheetFragment.class)
@GeneratedEntryPoint
public interface LocationDisabledBottomSheetFragment_GeneratedInjector {
    void inject(LocationDisabledBottomSheetFragment fragment);
}
