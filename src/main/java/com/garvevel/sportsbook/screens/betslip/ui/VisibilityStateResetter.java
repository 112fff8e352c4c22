/*
 * Callback that ignores its argument and sets the captured MutableState to false, returning Unit.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VisibilityStateResetter implements Function1 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int label;
    /**
     * invoke only ever writes false to this state and never reads it.
     */
    public final MutableState visibleState$delegate;

    public VisibilityStateResetter(MutableState visibleState, int label) {
        this.label = label;
        this.visibleState$delegate = visibleState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both labels end in the same write of Boolean.FALSE. The default branch first reads
        // QuickSlipComponentsKt.quickSlipEasing, which initializes that class if it has not been
        // initialized yet.
        switch (this.label) {
            case 0:
                this.visibleState$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                CubicBezierEasing easing = QuickSlipComponentsKt.quickSlipEasing;
                this.visibleState$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
