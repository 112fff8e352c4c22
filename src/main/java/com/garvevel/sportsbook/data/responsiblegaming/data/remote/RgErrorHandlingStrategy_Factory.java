/*
 * Implements Dagger's Factory for RgErrorHandlingStrategy in the responsible-gaming remote
 * package. The component obtains that strategy through the single get() method.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote;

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
public final class RgErrorHandlingStrategy_Factory implements Factory<RgErrorHandlingStrategy> {
  @Override
  public RgErrorHandlingStrategy get() {
    throw null;
  }
}
