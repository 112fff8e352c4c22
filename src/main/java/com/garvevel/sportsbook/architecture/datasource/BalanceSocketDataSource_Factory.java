/*
 * Dagger factory for BalanceSocketDataSource that builds the object with its no-argument
 * constructor, so each get() call on this factory returns a newly created instance.
 */
package com.garvevel.sportsbook.architecture.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalanceSocketDataSource_Factory implements Factory<BalanceSocketDataSource> {
  @Override
  public final BalanceSocketDataSource get() {
    return new BalanceSocketDataSource();
  }

  public static final class InstanceHolder {}
}
