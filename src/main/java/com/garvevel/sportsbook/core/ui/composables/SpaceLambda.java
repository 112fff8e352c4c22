/*
 * Replays a spacer or loading placeholder with its captured size when Compose restarts the scope.
 * It chooses the target by $kind and sets bit 0 of the captured changed mask before
 * updateChangedFlags.
 */
package com.garvevel.sportsbook.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.pickemplus.PickemPlusLoadingComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda for composables taking a single size; $kind selects which one.
public final class SpaceLambda implements Function2 {
    public final float $size;
    public final int $$changed;
    /**
     * 0 selects VerticalSpace, 1 HorizontalSpace, and any other value
     * PickemPlusLoadingPlaceholder.
     */
    public final int $kind;

    /**
     * Unlike the sibling lambdas, the changed mask comes first and the size second, so callers
     * must pass them in this order.
     */
    public SpaceLambda(int changed, float size, int kind) {
        this.$kind = kind;
        this.$$changed = changed;
        this.$size = size;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.$kind) {
            case 0:
                SpaceKt.VerticalSpace(this.$size, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                SpaceKt.HorizontalSpace(this.$size, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                PickemPlusLoadingComponentsKt.PickemPlusLoadingPlaceholder(this.$size, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
