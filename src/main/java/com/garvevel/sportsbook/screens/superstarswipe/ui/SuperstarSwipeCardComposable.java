/*
 * Captures the arguments of one BetSlipIndicator call (image source, drag state, threshold,
 * modifier and changed mask). The call can then be replayed later through the two-argument invoke,
 * which takes the Composer as its first argument.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.core.utils.ImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuperstarSwipeCardComposable
implements Function2 {
    public final ImageSource imageSource;
    public final AnchoredDraggableState state;
    public final float threshold;
    public final Modifier modifier;
    public final int changedFlags;

    public SuperstarSwipeCardComposable(ImageSource imageSource, AnchoredDraggableState state, float threshold, Modifier modifier, int changedFlags) {
        this.imageSource = imageSource;
        this.state = state;
        this.threshold = threshold;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Bit 0 is set on the stored mask before updateChangedFlags; the second invoke argument is
        // ignored, so the mask always comes from construction.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SuperstarSwipeCardKt.BetSlipIndicator(this.imageSource, this.state, this.threshold, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
