/*
 * Dagger factory for GlobalCommandManager, registered with empty scope and qualifier metadata.
 */
package com.garvevel.sportsbook.data.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalCommandManager_Factory implements Factory<GlobalCommandManager> {
  /**
   * Constructs the manager with no arguments on each call, so two requests get two separate
   * managers unless a caller keeps one and shares it.
   */
  @Override
  public GlobalCommandManager get() {
    return new GlobalCommandManager();
  }

  public static final class InstanceHolder {
  }
}
