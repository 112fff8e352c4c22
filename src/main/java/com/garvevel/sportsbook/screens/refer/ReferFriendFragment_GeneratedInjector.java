/*
 * Declares the entry point Hilt installs in the fragment component. Hilt_ReferFriendFragment casts
 * its component to this type and calls inject during attach.
 */
package com.garvevel.sportsbook.screens.refer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ReferFriendFragment.class)
public interface ReferFriendFragment_GeneratedInjector {
    void inject(ReferFriendFragment fragment);
}
