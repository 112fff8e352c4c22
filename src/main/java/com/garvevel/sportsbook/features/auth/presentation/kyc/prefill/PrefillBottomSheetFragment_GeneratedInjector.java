/*
 * Empty Hilt entry-point interface installed in FragmentComponent for PrefillBottomSheetFragment;
 * the fragment's Hilt base class casts its component to this type on first attach.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.prefill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PrefillBottomSheetFragment.class
)
public interface PrefillBottomSheetFragment_GeneratedInjector {
}
