/*
 * Implements Dagger's Factory for the PiiDataMapper binding. Classes that inject this mapper
 * obtain it through the single get() method.
 */
package com.garvevel.sportsbook.data.profile.domain.mapper;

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
public final class PiiDataMapper_Factory implements Factory<PiiDataMapper> {
  @Override
  public PiiDataMapper get() {
    throw null;
  }
}
