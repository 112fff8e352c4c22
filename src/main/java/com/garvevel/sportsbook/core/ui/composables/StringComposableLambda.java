/*
 * Re-runs a two-string composable with its captured title and subtitle when Compose restarts the
 * scope. It passes the new Composer and the captured changed mask with bit 0 set through
 * updateChangedFlags.
 */
package com.garvevel.sportsbook.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.bethistory.ui.BetHistoryComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda for composables taking two strings; $kind selects which one.
public final class StringComposableLambda implements Function2 {
    public final String $subtitle;
    public final String $title;
    public final int $$changed;
    /**
     * 0 selects DebugKeyValueRow, 1 DebugKeyValueColumn, and any other value TitleWithSubtitle.
     * All three receive $title first and $subtitle second.
     */
    public final int $kind;

    /**
     * The constructor takes title, subtitle, mask and kind, an order that differs from the field
     * order. Swapping the two strings swaps what the target composable displays.
     */
    public StringComposableLambda(String title, String subtitle, int changed, int kind) {
        this.$kind = kind;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.$kind) {
            case 0:
                DebugComposablesKt.DebugKeyValueRow(this.$title, this.$subtitle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                DebugComposablesKt.DebugKeyValueColumn(this.$title, this.$subtitle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                BetHistoryComponentsKt.TitleWithSubtitle(this.$title, this.$subtitle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
