/*
 * Restarts one of two composables with captured arguments when Compose calls it with a Composer
 * and an Integer. The constructor chosen fixes the variant. The one starting with a String builds
 * variant 1, which draws an UnderdogCardLineItem. The one starting with three booleans builds
 * variant 0, which draws ShareActions from the share bet sheet. $title and $modifier are typed
 * Object because variant 1 stores a String and a Modifier there, while variant 0 stores two
 * Function0 values. Both branches set bit 0 of the changed flags and pass them through
 * updateChangedFlags.
 */
package com.garvevel.sportsbook.screens.bethistory.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.ui.component.card.UnderdogCardLineItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetHistoryLineItemContent implements Function2 {
    public final int variant;

    public final Object $title;

    public final Object $modifier;

    public final boolean $showKycNudge;

    public final boolean $showTaxInfo;

    public final Function0 $onClick;

    /**
     * This field is the third argument to ShareActions but the sixth to UnderdogCardLineItem, so
     * the same field lands in a different slot for each variant.
     */
    public final boolean $checked;

    public final int $$changed;

    public BetHistoryLineItemContent(String title, Modifier modifier, boolean showKycNudge, boolean showTaxInfo, Function0 onClick, boolean checked, int changed) {
        this.variant = 1;
        this.$title = title;
        this.$modifier = modifier;
        this.$showKycNudge = showKycNudge;
        this.$showTaxInfo = showTaxInfo;
        this.$onClick = onClick;
        this.$checked = checked;
        this.$$changed = changed;
    }

    /**
     * The parameters named title and modifier here are Function0 values. They are passed as the
     * fifth and sixth arguments to ShareActions.
     */
    public BetHistoryLineItemContent(boolean showKycNudge, boolean showTaxInfo, boolean checked, Function0 onClick, Function0 title, Function0 modifier, int changed) {
        this.variant = 0;
        this.$showKycNudge = showKycNudge;
        this.$showTaxInfo = showTaxInfo;
        this.$checked = checked;
        this.$onClick = onClick;
        this.$title = title;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ShareBetBottomSheetKt.ShareActions(this.$showKycNudge, this.$showTaxInfo, this.$checked, this.$onClick, (Function0) this.$title, (Function0) this.$modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Only the String constructor reaches this branch, because the other constructor
            // always stores 0.
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                UnderdogCardLineItemKt.UnderdogCardLineItem((String) this.$title, (Modifier) this.$modifier, this.$showKycNudge, this.$showTaxInfo, this.$onClick, this.$checked, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
