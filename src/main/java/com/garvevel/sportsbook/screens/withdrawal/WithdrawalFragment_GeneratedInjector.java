/*
 * Entry point installed in FragmentComponent. Hilt_WithdrawalFragment casts its component to this
 * interface and calls inject on the fragment.
 */
package com.garvevel.sportsbook.screens.withdrawal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WithdrawalFragment.class)
@GeneratedEntryPoint
public interface WithdrawalFragment_GeneratedInjector {
    void inject(WithdrawalFragment withdrawalFragment);
}
