/*
 * Re-enters one of two bottom sheet composables when Compose restarts this scope, using the
 * arguments captured at the original call. The constructor stores them, and invoke picks the
 * target by $kind, passes the Composer it receives, rebuilds the changed flags from the captured
 * mask and forwards the default mask unchanged.
 */
package com.garvevel.sportsbook.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.ui.component.dialog.UnderdogBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by the bottom sheet composables; $kind selects which one.
public final class BottomSheetLambda implements Function2 {
    public final Function2 $content;
    public final long $containerColor;
    public final int $$changed;
    public final int $$default;
    public final boolean $enableNestedScroll;
    public final boolean $showHandle;
    /**
     * 0 selects BottomSheet; any other value, including negatives, selects UnderdogBottomSheet.
     */
    public final int $kind;

    public BottomSheetLambda(boolean enableNestedScroll, boolean showHandle, long containerColor, Function2 content, int changed, int defaultMask, int kind) {
        this.$kind = kind;
        this.$enableNestedScroll = enableNestedScroll;
        this.$showHandle = showHandle;
        this.$containerColor = containerColor;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.$kind) {
            case 0:
                BottomSheetKt.BottomSheet(this.$enableNestedScroll, this.$showHandle, this.$containerColor, this.$content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                UnderdogBottomSheetKt.UnderdogBottomSheet(this.$enableNestedScroll, this.$showHandle, this.$containerColor, this.$content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}
