/*
 * Entry-point interface installed in Hilt's FragmentComponent for
 * ConstraintErrorBottomSheetFragment. Hilt_ConstraintErrorBottomSheetFragment casts its component
 * to this type and calls inject on itself once, when first attached.
 */
package com.garvevel.sportsbook.screens.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConstraintErrorBottomSheetFragment.class
)
public interface ConstraintErrorBottomSheetFragment_GeneratedInjector {
  void inject(ConstraintErrorBottomSheetFragment constraintErrorBottomSheetFragment);
}
