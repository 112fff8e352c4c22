/*
 * Restart lambda for FixedShimmerPill. It keeps the width, height, base color, changed mask and
 * default mask of the first call and replays them, with the new Composer, whenever Compose
 * restarts that scope.
 */
package com.garvevel.sportsbook.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerPillLambda implements Function2 {
    public final int $$changed;
    public final long $baseColor;
    public final int $$default;
    public final float $height;
    public final float $width;

    public ShimmerPillLambda(float width, float height, long baseColor, int changed, int defaultMask) {
        this.$width = width;
        this.$height = height;
        this.$baseColor = baseColor;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Bit 0 is set on the changed mask before updateChangedFlags, while the default mask
        // passes as captured so defaulted parameters stay defaulted.
        ShimmerPillKt.FixedShimmerPill(this.$width, this.$height, this.$baseColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
