/*
 * Implements Dagger's Factory contract for TransactionsViewModel, the provider type Dagger calls
 * through get. The class holds no fields and takes no provider dependencies.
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
public final class TransactionsViewModel_Factory implements Factory<TransactionsViewModel> {
  @Override
  public TransactionsViewModel get() {
    throw null;
  }
}
