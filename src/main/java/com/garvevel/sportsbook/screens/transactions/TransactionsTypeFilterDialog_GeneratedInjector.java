/*
 * Hilt entry point for TransactionsTypeFilterDialog installed in FragmentComponent. It declares no
 * methods, so it exposes nothing to callers.
 */
package com.garvevel.sportsbook.screens.transactions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionsTypeFilterDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransactionsTypeFilterDialog_GeneratedInjector {
}
