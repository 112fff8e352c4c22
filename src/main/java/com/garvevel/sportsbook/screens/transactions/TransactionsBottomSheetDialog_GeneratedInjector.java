package com.garvevel.sportsbook.screens.transactions;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({})
@OriginatingElement(
        topLevelClass = TransactionsBottomSheetDialog.class
)
public interface TransactionsBottomSheetDialog_GeneratedInjector {
}
