/*
 * Supplies MarketCollectionMapper to the Dagger graph with nothing injected into it.
 */
package com.garvevel.sportsbook.domain.marketcollection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketCollectionMapper_Factory implements Factory<MarketCollectionMapper> {
  /**
   * Builds a new mapper on every call with no caching, so two injection points receive two
   * distinct MarketCollectionMapper objects.
   */
  @Override
  public final MarketCollectionMapper get() {
    return new MarketCollectionMapper();
  }

  public static final class InstanceHolder {
  }
}
