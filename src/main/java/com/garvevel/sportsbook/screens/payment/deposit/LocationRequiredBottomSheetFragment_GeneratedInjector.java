/*
 * Hilt entry point installed in FragmentComponent; the fragment component implements it, and the
 * Hilt base fragment casts d() to it to inject LocationRequiredBottomSheetFragment on attach.
 */
package com.garvevel.sportsbook.screens.payment.deposit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LocationRequiredBottomSheetFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationRequiredBottomSheetFragment_GeneratedInjector {
    void injectLocationRequiredBottomSheetFragment(LocationRequiredBottomSheetFragment locationRequiredBottomSheetFragment);
}
