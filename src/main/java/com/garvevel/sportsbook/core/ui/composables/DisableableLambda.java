/*
 * Restarts one of three disableable layout composables with the arguments captured at the first
 * call. invoke chooses the target by $kind and hands each the same modifier, disabled alpha,
 * Function0, Function3 and composable body in the same order. It also passes the Composer it is
 * given and the captured changed mask with bit 0 set.
 */
package com.garvevel.sportsbook.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Restart lambda shared by the disableable composables; $kind selects which one.
public final class DisableableLambda implements Function2 {
    public final ComposableLambdaImpl $body;
    public final Function3 $content;
    public final long $disabledAlpha;
    public final Function0 $onClick;
    /**
     * No default mask is captured here, unlike most sibling lambdas; only the column branch takes
     * one.
     */
    public final int $$changed;
    /**
     * 0 selects DisableableRow, 1 DisableableContent, and any other value DisableableColumn.
     */
    public final int $kind;
    public final Modifier $modifier;

    public DisableableLambda(Modifier modifier, long disabledAlpha, Function0 onClick, Function3 content, ComposableLambdaImpl body, int changed, int kind) {
        this.$kind = kind;
        this.$modifier = modifier;
        this.$disabledAlpha = disabledAlpha;
        this.$onClick = onClick;
        this.$content = content;
        this.$body = body;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Every kind passes $onClick as the Function0 disabledIf.
        switch (this.$kind) {
            case 0:
                DisableableKtKt.DisableableRow(this.$modifier, this.$disabledAlpha, this.$onClick, this.$content, this.$body, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                DisableableKtKt.DisableableContent(this.$modifier, this.$disabledAlpha, this.$onClick, this.$content, this.$body, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                // DisableableColumn takes a default mask; 0 replays the captured modifier and overlay.
                DisableableKtKt.DisableableColumn(this.$modifier, this.$disabledAlpha, this.$onClick, this.$content, this.$body, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
                return Unit.INSTANCE;
        }
    }
}
