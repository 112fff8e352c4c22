/*
 * Hilt entry point in FragmentComponent. Hilt_AccountFragment casts its component to this type and
 * calls injectAccountFragment on its first attach.
 */
package com.garvevel.sportsbook.screens.account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AccountFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AccountFragment_GeneratedInjector {
    void injectAccountFragment(AccountFragment accountFragment);
}
