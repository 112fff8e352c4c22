/*
 * Hilt entry point installed in FragmentComponent; Hilt_AccountInfoFragment casts its generated
 * component to this interface and calls inject on the first attach.
 */
package com.garvevel.sportsbook.screens.accountinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountInfoFragment_GeneratedInjector {
  void inject(AccountInfoFragment accountInfoFragment);
}
