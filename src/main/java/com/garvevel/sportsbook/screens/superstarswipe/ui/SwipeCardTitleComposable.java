/*
 * Captures the three strings, drag state and threshold of one InfoColumn call so that the call can
 * be replayed through the two-argument invoke.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwipeCardTitleComposable
implements Function2 {
    public final String title;
    public final String subtitle;
    public final String status;
    public final AnchoredDraggableState state;
    public final float threshold;
    public final int changedFlags;

    public SwipeCardTitleComposable(String title, String subtitle, String status, AnchoredDraggableState state, float threshold, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
        this.state = state;
        this.threshold = threshold;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the Composer argument is used; the changed mask is the stored one with bit 0 set,
        // passed through updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The strings go in the same order as in the constructor: title, subtitle, status.
        SuperstarSwipeCardKt.InfoColumn(this.title, this.subtitle, this.status, this.state, this.threshold, composer, flags);
        return Unit.INSTANCE;
    }
}
