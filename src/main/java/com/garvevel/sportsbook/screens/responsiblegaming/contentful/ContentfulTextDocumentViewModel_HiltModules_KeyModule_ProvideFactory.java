/*
 * Dagger factory for the view model's key module that returns Boolean.TRUE on every get call; its
 * nested InstanceHolder class declares no members.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.contentful;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContentfulTextDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
