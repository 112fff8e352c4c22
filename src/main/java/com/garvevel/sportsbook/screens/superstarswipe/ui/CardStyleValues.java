/*
 * Returns per-card numbers from one Object field whose type depends on the variant: an Animatable
 * for variants 0 to 2 and a MutableIntState for any other value. The results are a boxed Float or
 * Unit.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Variants 0-2 interpolate a value from the animation for the card at index 0; variant 3 stores the index.
public final class CardStyleValues
implements Function0 {
    public final int variant;
    public final int index;
    public final Object animatableOrState;

    /**
     * Index comes before variant here, so the two int arguments are easy to swap without anyone
     * noticing.
     */
    public CardStyleValues(int index, int variant, Object animatableOrState) {
        this.variant = variant;
        this.index = index;
        this.animatableOrState = animatableOrState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Maps a value v from e() to 0.93 + 0.07v, so v = 0.5 gives 0.965; any nonzero
                // index stays at 0.93.
                return this.index == 0 ? 0.93F + ((Number) ((Animatable) this.animatableOrState).e()).floatValue() * 0.07F : 0.93F;
            case 1:
                return this.index == 0 ? -16.0F + ((Number) ((Animatable) this.animatableOrState).e()).floatValue() * 16.0F : -16.0F;
            case 2:
                return this.index == 0 ? 0.0F + ((Number) ((Animatable) this.animatableOrState).e()).floatValue() * 12.0F : 0.0F;
            default:
                ((MutableIntState) this.animatableOrState).g(this.index);
                return Unit.INSTANCE;
        }
    }
}
