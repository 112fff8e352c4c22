/*
 * Hilt entry point installed in FragmentComponent, exposing injectTransactionsFragment so that
 * component can perform member injection on a TransactionsFragment.
 */
package com.garvevel.sportsbook.screens.transactions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransactionsFragment_GeneratedInjector {
  void injectTransactionsFragment(TransactionsFragment unusedParameter);
}
