/*
 * Implements Dagger's Factory for PlayerProfileWorker. Dagger routes every request for that worker
 * type through this class's single get() method.
 */
package com.garvevel.sportsbook.data.profile.domain.worker;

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
public final class PlayerProfileWorker_Factory implements Factory<PlayerProfileWorker> {
  @Override
  public PlayerProfileWorker get() {
    throw null;
  }
}
