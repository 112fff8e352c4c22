/*
 * Restarts one of three composables, chosen by variant, using two untyped captured objects, a
 * float and the captured changed flags. The types of primary and secondary depend on variant and
 * invoke casts them to match. Constructor arguments that disagree with the variant therefore throw
 * ClassCastException. The four-argument constructor fixes variant to 2.
 */
package com.garvevel.sportsbook.screens.altlines;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.core.utils.ImageSource;
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AltLinesSwipeContentLambda implements Function2 {
    // 0 recomposes an alt line item, 1 the animated label, anything else the superstar image.
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final float floatValue;
    public final int changed;

    /**
     * Always selects the default branch: the image source becomes primary and the drag state
     * secondary, matching the casts there.
     */
    public AltLinesSwipeContentLambda(ImageSource.RemoteImageSource imageSource, AnchoredDraggableState state, float floatValue, int changed) {
        this.variant = 2;
        this.primary = imageSource;
        this.secondary = state;
        this.floatValue = floatValue;
        this.changed = changed;
    }

    /**
     * For variant 0, primary is an AltLineInfo and secondary a Modifier. For variant 1, they are
     * an AnchoredDraggableState and a String.
     */
    public AltLinesSwipeContentLambda(Object primary, float floatValue, Object secondary, int changed, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.floatValue = floatValue;
        this.secondary = secondary;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags come from changed with bit 0 set, so 10 becomes 11, and the Integer argument is
        // only cast.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (variant) {
            case 0:
                AltLinesComponentsKt.AltLineItem((AltLineInfo) this.primary, this.floatValue, (Modifier) this.secondary, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                SuperstarSwipeCardKt.AnimatedLabel((AnchoredDraggableState) this.primary, this.floatValue, (String) this.secondary, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                SuperstarSwipeCardKt.SuperstarImage((ImageSource.RemoteImageSource) this.primary, (AnchoredDraggableState) this.secondary, this.floatValue, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
