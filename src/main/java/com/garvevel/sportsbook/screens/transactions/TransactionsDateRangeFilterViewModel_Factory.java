/*
 * Implements Dagger's Factory contract for TransactionsDateRangeFilterViewModel, the provider type
 * Dagger calls through get. The class has no fields, constructor parameters or provider
 * dependencies.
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
public final class TransactionsDateRangeFilterViewModel_Factory implements Factory<TransactionsDateRangeFilterViewModel> {
  @Override
  public TransactionsDateRangeFilterViewModel get() {
    throw null;
  }
}
