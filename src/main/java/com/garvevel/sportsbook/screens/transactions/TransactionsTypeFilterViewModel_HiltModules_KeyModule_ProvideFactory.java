/*
 * Supplies a constant Boolean through Dagger's Factory interface for the
 * TransactionsTypeFilterViewModel key module. Each get call returns the shared Boolean.TRUE
 * instance. The nested InstanceHolder has no members.
 */
package com.garvevel.sportsbook.screens.transactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionsTypeFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
