/*
 * Dagger Factory for SelectedAltLinesViewModel, carrying Dagger's scope and qualifier metadata
 * annotations; get is the method Dagger calls for an instance.
 */
package com.garvevel.sportsbook.screens.altlines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectedAltLinesViewModel_Factory implements Factory<SelectedAltLinesViewModel> {
  @Override
  public SelectedAltLinesViewModel get() {
    throw null;
  }
}
