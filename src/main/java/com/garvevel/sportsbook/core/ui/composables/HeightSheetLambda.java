/*
 * Re-invokes CollapsingMatchHeader with the height and content captured at the first call whenever
 * Compose restarts that scope. It passes the Composer it receives and the captured changed mask
 * with bit 0 set through updateChangedFlags.
 */
package com.garvevel.sportsbook.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.SportsbookStateLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeightSheetLambda implements Function2 {
    public final float $height;
    public final SportsbookStateLambda $content;
    public final int $$changed;

    public HeightSheetLambda(float height, SportsbookStateLambda content, int changed) {
        this.$height = height;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        DebugComposablesKt.CollapsingMatchHeader(this.$height, this.$content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
