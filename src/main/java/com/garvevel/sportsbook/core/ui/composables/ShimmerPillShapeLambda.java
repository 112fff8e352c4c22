/*
 * Same pattern as ShimmerPillLambda, but for SizedShimmerPill, which also receives a Shape. It
 * stores width, height, base color, shape and both masks from the first call and replays them with
 * the Composer it is given when Compose restarts that scope.
 */
package com.garvevel.sportsbook.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerPillShapeLambda implements Function2 {
    public final long $baseColor;
    public final int $$changed;
    public final int $$default;
    public final float $height;
    public final Shape $shape;
    public final float $width;

    public ShimmerPillShapeLambda(float width, float height, long baseColor, Shape shape, int changed, int defaultMask) {
        this.$width = width;
        this.$height = height;
        this.$baseColor = baseColor;
        this.$shape = shape;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The runtime's Int is ignored, and the captured default mask goes through unchanged.
        ShimmerPillKt.SizedShimmerPill(this.$width, this.$height, this.$baseColor, this.$shape, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
