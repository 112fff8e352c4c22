/*
 * Restart lambda that redraws one of two deposit-type card layouts with the same stored list,
 * three actions and changed mask. Kind 0 calls CompactDepositTypeCards, and any other kind calls
 * AllDepositTypeCards.
 */
package com.garvevel.sportsbook.screens.payment.deposit.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.AbstractList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AvailableDepositTypesLambda implements Function2 {
    public final int kind;
    public final AbstractList depositTypes;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final int changed;

    /**
     * Unlike in the other lambdas, the caller chooses kind here, so any value besides 0 selects
     * the full card list.
     */
    public AvailableDepositTypesLambda(AbstractList depositTypes, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, int changed, int kind) {
        this.kind = kind;
        this.depositTypes = depositTypes;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // The composer comes from p1; p2 is unboxed only as a type check, and the stored
                // mask drives the redraw.
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // ORs 1 into the stored mask before updateChangedFlags (for example 0 becomes 1),
                // so the redraw is called with the lowest bit set; the default branch repeats this
                // step.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AvailableDepositTypesSectionKt.CompactDepositTypeCards(this.depositTypes, this.primaryAction, this.secondaryAction, this.tertiaryAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AvailableDepositTypesSectionKt.AllDepositTypeCards(this.depositTypes, this.primaryAction, this.secondaryAction, this.tertiaryAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
