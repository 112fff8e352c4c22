/*
 * Hilt entry point installed in the fragment component, through which that component injects the
 * fields of an AuthUniversalFragment.
 */
package com.garvevel.sportsbook.features.auth.presentation.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AuthUniversalFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AuthUniversalFragment_GeneratedInjector {
    /**
     * Hilt_AuthUniversalFragment casts its component to this interface and calls this on the first
     * onAttach.
     */
    void injectAuthUniversalFragment(AuthUniversalFragment universalFragment);
}
