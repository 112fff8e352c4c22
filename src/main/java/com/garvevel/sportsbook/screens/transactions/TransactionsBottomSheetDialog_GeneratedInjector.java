/*
 * Entry point in FragmentComponent for TransactionsBottomSheetDialog that declares no methods;
 * Hilt_TransactionsBottomSheetDialog only casts its component to this type on first attach.
 */
package com.garvevel.sportsbook.screens.transactions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = TransactionsBottomSheetDialog.class
)
public interface TransactionsBottomSheetDialog_GeneratedInjector {
}
