/*
 * MembersInjector for TransactionsFragment whose injectMembers body is empty, so calling it sets
 * no fields on the fragment and touches no state.
 */
package com.garvevel.sportsbook.screens.transactions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionsFragment_MembersInjector implements MembersInjector<TransactionsFragment> {
  @Override
  public void injectMembers(TransactionsFragment instance) {
  }
}
