/*
 * Entry point installed in FragmentComponent with one method that injects an
 * UpdatedPrivacyAndTosFragment; Hilt_UpdatedPrivacyAndTosFragment casts its component to this type
 * on first attach.
 */
package com.garvevel.sportsbook.screens.tos;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = UpdatedPrivacyAndTosFragment.class
)
public interface UpdatedPrivacyAndTosFragment_GeneratedInjector {
    void injectUpdatedPrivacyAndTosFragment(UpdatedPrivacyAndTosFragment fragment);
}
