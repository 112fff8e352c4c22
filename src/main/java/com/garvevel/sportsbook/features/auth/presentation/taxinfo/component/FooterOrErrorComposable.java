/*
 * Replays one of two calls that take the same arguments: a Modifier, a Function0 and two int
 * masks, with the variant field choosing which call. invoke casts its first argument to Composer
 * and unboxes and discards the second. The first mask is passed with its lowest bit set, while the
 * second goes through unchanged.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.screens.transactions.component.TransactionsFetchErrorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FooterOrErrorComposable implements Function2 {
    public final int $changed;
    public final int $changed1;
    // Selects which composable is recomposed: 0 = tax info footer, otherwise transactions fetch error
    public final int variant;
    public final Modifier $this_TaxInfoFooter;
    public final Function0 $onRetry;

    /**
     * The variant is the last argument, so (m, r, 6, 0, 0) later calls TaxInfoFooter with masks 7
     * and 0.
     */
    public FooterOrErrorComposable(Modifier modifier, Function0 function0, int i, int i2, int i3) {
        this.variant = i3;
        this.$this_TaxInfoFooter = modifier;
        this.$onRetry = function0;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                TaxInfoFooterKt.TaxInfoFooter(this.$this_TaxInfoFooter, this.$onRetry, composer, RecomposeScopeImplKt.a(this.$changed | 1), this.$changed1);
                return Unit.a;
            // Every non-zero variant, including negative ones, ends up here.
            default:
                TransactionsFetchErrorKt.TransactionsFetchError(this.$this_TaxInfoFooter, this.$onRetry, composer, RecomposeScopeImplKt.a(this.$changed | 1), this.$changed1);
                return Unit.a;
        }
    }
}
