/*
 * Redraws one of two list-driven composables. Kind 0 calls ScoreboardRows and any other kind calls
 * UnderdogTabSelector. Both get the stored list, the caller's Composer and the changed mask with
 * its lowest bit set.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.ui.component.tabselector.UnderdogTabSelectorKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabSelectorComposableLambda implements Function2 {
    public final int kind;
    public final List items;
    public final int changed;

    /**
     * The second argument is the changed mask and the third is kind, the reverse of the field
     * order.
     */
    public TabSelectorComposableLambda(List list, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.changed;
        List<?> list = this.items;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // For example, a stored mask of 2 reaches updateChangedFlags as 3.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                PickemPlusMatchScoreboardComponentsKt.ScoreboardRows(list, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                UnderdogTabSelectorKt.UnderdogTabSelector(list, composer2, updatedChanged2);
                return Unit.INSTANCE;
        }
    }
}
