/*
 * Provides TransactionsRepository to the Dagger graph through the Factory interface's get method.
 */
package com.garvevel.sportsbook.data.wallet.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope and qualifier metadata list nothing, so this binding is unscoped and matched by type
 * alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionsRepository_Factory implements Factory<TransactionsRepository> {
  @Override
  public final TransactionsRepository get() {
    throw null;
  }
}
