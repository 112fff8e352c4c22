/*
 * Function0 that starts a coroutine for a bottom sheet and hands a SheetJobCompletionHandler to
 * the resulting Job. Case 0 uses the rewards hub screen's block and treats onDismiss as a
 * MutableState. Any other index uses the terms and conditions sheet's block and treats onDismiss
 * as a Function0.
 */
package com.garvevel.sportsbook.screens.rewardshub;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.internal.ContextScope;

public final class SheetLaunchAction implements Function0 {
    public final int caseIndex;
    public final ContextScope scope;
    public final SheetState sheetState;
    /**
     * Typed Object because its real type depends on caseIndex. A mismatched pairing throws
     * ClassCastException when the handler is built.
     */
    public final Object onDismiss;

    public SheetLaunchAction(ContextScope scope, SheetState sheetState, Object onDismiss, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                SheetState sheetState;
                // The same sheetState is captured in a local and passed to both the coroutine
                // block and the completion handler, so both work on one sheet.
                RewardsHubScreenKt$RewardsHubScreen$1$3$1$1 block = new RewardsHubScreenKt$RewardsHubScreen$1$3$1$1(sheetState = this.sheetState, null);
                Job job = BuildersKt.d(scope, null, null, block, 3);
                SheetJobCompletionHandler completionHandler = new SheetJobCompletionHandler(1, sheetState, (MutableState) onDismiss);
                ((JobSupport) job).U(completionHandler);
                return Unit.INSTANCE;
            }
            default: {
                SheetState sheetState;
                RewardsHubTermsAndConditionsBottomSheetKt$RewardsHubTermsAndConditionsBottomSheet$2$1$1 block = new RewardsHubTermsAndConditionsBottomSheetKt$RewardsHubTermsAndConditionsBottomSheet$2$1$1(sheetState = this.sheetState, null);
                Job job = BuildersKt.d(scope, null, null, block, 3);
                SheetJobCompletionHandler completionHandler = new SheetJobCompletionHandler(2, sheetState, (Function0) onDismiss);
                ((JobSupport) job).U(completionHandler);
                return Unit.INSTANCE;
            }
        }
    }

}
