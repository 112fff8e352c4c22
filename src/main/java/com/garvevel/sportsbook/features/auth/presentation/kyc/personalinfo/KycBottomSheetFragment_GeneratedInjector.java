/*
 * Hilt entry point installed in the fragment component; Hilt_KycBottomSheetFragment casts the
 * result of d() to this interface and calls inject on first attach.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = KycBottomSheetFragment.class
)
@GeneratedEntryPoint
public interface KycBottomSheetFragment_GeneratedInjector {
  void inject(KycBottomSheetFragment bottomSheet);
}
