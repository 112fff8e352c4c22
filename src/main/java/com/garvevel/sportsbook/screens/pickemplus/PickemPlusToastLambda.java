/*
 * A rerun body for two composables chosen by kind. Kind 0 redraws a match card from its item, a
 * flag and four handlers. Kind 1 redraws a toast from a modifier, a type, a content function, an
 * Integer and a String. The fields are typed Object or Function and hold different values per
 * kind, so each constructor sets kind along with them. Both branches carry one changed mask and no
 * defaults mask.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.screens.pickemplus.model.MatchItem;
import com.garvevel.sportsbook.ui.component.toast.UnderdogToastKt;
import com.garvevel.sportsbook.ui.component.toast.UnderdogToastType;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;

public final class PickemPlusToastLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function function;
    public final Object third;
    public final Object fourth;
    /**
     * In kind 0 this is the second MatchCard argument; in kind 1 it is the toast's last value
     * argument.
     */
    public final boolean flag;
    public final int changed;

    /**
     * Fixes kind 1; the Integer and the String are stored in third and fourth.
     */
    public PickemPlusToastLambda(Modifier modifier, UnderdogToastType underdogToastType, Function2 function2, Integer num, String str, boolean z, int i) {
        this.kind = 1;
        this.first = modifier;
        this.second = underdogToastType;
        this.function = function2;
        this.third = num;
        this.fourth = str;
        this.flag = z;
        this.changed = i;
    }

    /**
     * Fixes kind 0. The four handlers go into second, function, third and fourth in that order,
     * and invoke casts them back to Function1, Function0, Function4 and Function6.
     */
    public PickemPlusToastLambda(MatchItem matchItem, boolean z, Function1 function1, Function0 function0, Function4 function4, Function6 function6, int i) {
        this.kind = 0;
        this.first = matchItem;
        this.flag = z;
        this.second = function1;
        this.function = function0;
        this.third = function4;
        this.fourth = function6;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Read once and shared by both branches; each branch sets the lowest bit before
        // updateChangedFlags, so 8 becomes 9.
        int i = this.changed;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PickemPlusComponentsKt.MatchCard((MatchItem) this.first, this.flag, (Function1) this.second, (Function0) this.function, (Function4) this.third, (Function6) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier modifier = (Modifier) this.first;
                UnderdogToastType underdogToastType = (UnderdogToastType) this.second;
                Function2 function2 = (Function2) this.function;
                Integer num = (Integer) this.third;
                String str = (String) this.fourth;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                UnderdogToastKt.UnderdogToast(modifier, underdogToastType, function2, num, str, this.flag, composer2, updatedChanged);
                return Unit.INSTANCE;
        }
    }
}
