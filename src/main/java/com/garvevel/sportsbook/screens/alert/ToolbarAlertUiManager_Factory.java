/*
 * Dagger Factory through whose get() a ToolbarAlertUiManager is supplied, carrying Dagger's scope
 * and qualifier metadata annotations.
 */
package com.garvevel.sportsbook.screens.alert;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolbarAlertUiManager_Factory implements Factory<ToolbarAlertUiManager> {
  @Override
  public final ToolbarAlertUiManager get() {
    throw null;
  }
}
