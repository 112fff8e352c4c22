/*
 * Dagger Factory for a Store of RewardsHubCarouselState; each get call builds a new Store from
 * fixed starting values, so no Store is shared between calls.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.architecture.redux.RewardsHubCarouselState;
import com.garvevel.sportsbook.data.common.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideHomePagePromoBannerStateStoreFactory implements Factory<Store<RewardsHubCarouselState>> {
  @Override
  public Store<RewardsHubCarouselState> get() {
    // One local holds the EmptyList singleton so the same instance fills four constructor slots;
    // before them comes true, after them the value of MapsKt.c() and the EmptySet singleton.
    EmptyList emptyList = EmptyList.INSTANCE;
    return new Store<>(new RewardsHubCarouselState(true, emptyList, emptyList, emptyList, emptyList, MapsKt.c(), EmptySet.INSTANCE));
  }

  public static final class InstanceHolder {
  }
}
