/*
 * Provides BalanceWorkerImpl to the Dagger graph through the Factory interface's get method.
 */
package com.garvevel.sportsbook.data.wallet.domain.worker;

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
public final class BalanceWorkerImpl_Factory implements Factory<BalanceWorkerImpl> {
  @Override
  public final BalanceWorkerImpl get() {
    throw null;
  }
}
