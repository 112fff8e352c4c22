/*
 * Dagger Factory for ToolbarManager from the ui toolbar component package; get is its single
 * member, and the class declares no fields or dependencies.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolbarModule_ProvideToolbarManagerFactory implements Factory<ToolbarManager> {
  @Override
  public ToolbarManager get() {
    throw null;
  }
}
