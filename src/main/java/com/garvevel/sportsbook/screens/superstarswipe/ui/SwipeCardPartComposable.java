/*
 * Replays one of two drag-linked composables with the same stored drag state, threshold, modifier
 * and changed mask: SkipIndicator for variant 0 and GradientOverlay for any other value. The
 * Composer comes from the first invoke argument, and the second is ignored.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwipeCardPartComposable
implements Function2 {
    public final int variant;
    public final AnchoredDraggableState state;
    public final float threshold;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * The variant is the last argument and any nonzero value selects GradientOverlay, so both
     * composables share one constructor shape.
     */
    public SwipeCardPartComposable(AnchoredDraggableState state, float threshold, Modifier modifier, int changedFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.threshold = threshold;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        Composer composer = (Composer) object;
        switch (variant) {
            case 0: {
                // Both branches set bit 0 on the stored mask before passing it through
                // updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SuperstarSwipeCardKt.SkipIndicator(this.state, this.threshold, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SuperstarSwipeCardKt.GradientOverlay(this.state, this.threshold, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
