/*
 * Provides BalanceRepository to the Dagger graph through the Factory interface's get method.
 */
package com.garvevel.sportsbook.data.wallet.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope and qualifier metadata list nothing, so the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalanceRepository_Factory implements Factory<BalanceRepository> {
  @Override
  public final BalanceRepository get() {
    throw null;
  }
}
