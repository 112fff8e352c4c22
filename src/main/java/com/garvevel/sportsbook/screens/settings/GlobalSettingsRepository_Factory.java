/*
 * Dagger factory class for GlobalSettingsRepository; it implements Factory, so Dagger-generated
 * code can request instances through its get method.
 */
package com.garvevel.sportsbook.screens.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalSettingsRepository_Factory implements Factory<GlobalSettingsRepository> {
  @Override
  public final GlobalSettingsRepository get() {
    throw null;
  }
}
