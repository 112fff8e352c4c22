/*
 * Dagger factory class for SuperstarSwipeUiManager, implementing Factory so generated code can
 * request it through get.
 */
package com.garvevel.sportsbook.screens.superstarswipe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuperstarSwipeUiManager_Factory implements Factory<SuperstarSwipeUiManager> {
  @Override
  public final SuperstarSwipeUiManager get() {
    throw null;
  }
}
