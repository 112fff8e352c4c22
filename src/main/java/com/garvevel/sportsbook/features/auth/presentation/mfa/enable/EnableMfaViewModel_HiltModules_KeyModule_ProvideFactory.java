/*
 * Dagger Factory whose metadata ties it to the Hilt view model component; get returns Boolean.TRUE
 * on every call, and the nested InstanceHolder declares no members.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.components.ViewModelComponent")
@QualifierMetadata
@DaggerGenerated
public final class EnableMfaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
