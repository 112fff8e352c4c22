/*
 * Supplies a Boolean through Dagger's Factory interface for the AutoAcceptOddsDialogViewModel key
 * module. Its get method returns Boolean.TRUE on every call, and the nested InstanceHolder class
 * is empty.
 */
package com.garvevel.sportsbook.screens.dialog.autoacceptodds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoAcceptOddsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
