/*
 * Stores the arguments of a promoCard call so Compose can run it again. invoke casts the first
 * argument to a Composer and ignores the second. It then calls PromoCardKt.promoCard with the
 * stored promo, modifier, padding, background and both callbacks, plus change flags recomputed
 * from the stored mask.
 */
package com.garvevel.sportsbook.screens.home.promos;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PromoCardComposable implements Function2 {
    public final long background;
    public final int changed;
    public final Function1 onClick;
    public final Function1 onDismiss;
    public final float padding;
    public final Promo promo;
    public final Modifier modifier;

    public PromoCardComposable(Promo promo, Modifier modifier, float padding, long background, Function1 onClick, Function1 onDismiss, int changed) {
        this.promo = promo;
        this.modifier = modifier;
        this.padding = padding;
        this.background = background;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The lowest bit is set on the stored mask before updateChangedFlags derives the flags.
        // For example, a stored value of 4 becomes 5 before conversion.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1 onClick = this.onClick;
        Function1 onDismiss = this.onDismiss;
        PromoCardKt.promoCard(this.promo, this.modifier, this.padding, this.background, onClick, onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
