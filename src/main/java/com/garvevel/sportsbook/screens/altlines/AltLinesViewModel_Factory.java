/*
 * Dagger Factory for AltLinesViewModel, carrying Dagger's scope and qualifier metadata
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
public final class AltLinesViewModel_Factory implements Factory<AltLinesViewModel> {
  @Override
  public AltLinesViewModel get() {
    throw null;
  }
}
