/*
 * Dagger factory supplying a Boolean for the KycViewModel key module; get() returns Boolean.TRUE
 * on every call and needs no inputs.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
