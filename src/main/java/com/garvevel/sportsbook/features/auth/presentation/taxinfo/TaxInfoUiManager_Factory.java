/*
 * Dagger factory that builds TaxInfoUiManager through its no-argument constructor, with no inputs.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxInfoUiManager_Factory implements Factory<TaxInfoUiManager> {
  @Override
  public final TaxInfoUiManager get() {
    // A new instance on every call; nothing is cached here.
    return new TaxInfoUiManager();
  }

  public static final class InstanceHolder {
  }
}
