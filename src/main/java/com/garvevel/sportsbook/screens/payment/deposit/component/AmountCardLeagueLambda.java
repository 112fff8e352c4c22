/*
 * Packs the arguments of one of two composable calls into a single Function2 restart lambda. The
 * constructor sets kind, and kind picks whether invoke redraws AmountCard or
 * searchAndFilterContainer. Each redraw uses the stored values, the composer passed in and a
 * refreshed changed mask. Several fields carry a different value for each kind, so each
 * constructor and its matching invoke branch must agree on what every slot holds.
 */
package com.garvevel.sportsbook.screens.payment.deposit.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.pickemplus.LeagueScreenScrollState;
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusLeagueScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AmountCardLeagueLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for the AmountCard arguments and 1 for the
     * searchAndFilterContainer arguments.
     */
    public final int kind;
    public final Function0 action;
    /**
     * Holds the changed mask for kind 0 but the list index for kind 1, so only the kind 0 branch
     * ORs 1 into it.
     */
    public final int changedOrIndex;
    /**
     * Holds the defaults mask for kind 0, which is passed on unchanged, and the changed mask for
     * kind 1.
     */
    public final int defaultsOrChanged;
    public final String text;
    /**
     * Typed Object because kind 0 stores Strings here while kind 1 stores a Function0, a Function2
     * and a LeagueScreenScrollState; each invoke branch casts them back to its own types.
     */
    public final Object textOrAction, textOrContent, labelOrScrollState;
    public final List items;
    public final boolean flag;
    public final Function1 valueHandler, itemHandler;

    public AmountCardLeagueLambda(boolean flag, Function0 action, Function0 secondAction, Function1 valueHandler, String text, List items, int index, Function2 content, LeagueScreenScrollState scrollState, Function1 itemHandler, int changed) {
        this.kind = 1;
        this.flag = flag;
        this.action = action;
        this.textOrAction = secondAction;
        this.valueHandler = valueHandler;
        this.text = text;
        this.items = items;
        this.changedOrIndex = index;
        this.textOrContent = content;
        this.labelOrScrollState = scrollState;
        this.itemHandler = itemHandler;
        this.defaultsOrChanged = changed;
    }

    public AmountCardLeagueLambda(String text, String secondText, boolean flag, Function1 valueHandler, String thirdText, List items, Function1 itemHandler, String label, Function0 action, int changed, int defaults) {
        this.kind = 0;
        this.text = text;
        this.textOrAction = secondText;
        this.flag = flag;
        this.valueHandler = valueHandler;
        this.textOrContent = thirdText;
        this.items = items;
        this.itemHandler = itemHandler;
        this.labelOrScrollState = label;
        this.action = action;
        this.changedOrIndex = changed;
        this.defaultsOrChanged = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // p1 is the composer; p2 is unboxed only so that a non-Number fails with
                // ClassCastException, and its value is not used.
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // With a stored mask of 6, 6 | 1 gives 7, so the restarted call always receives
                // the mask with its lowest bit set before updateChangedFlags adjusts it.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedOrIndex | 1);
                Function0 action = this.action;
                int defaults = this.defaultsOrChanged;
                List list = this.items;
                Function1 itemHandler = this.itemHandler;
                String label = (String) this.labelOrScrollState;
                AmountCardKt.AmountCard(this.text, (String) this.textOrAction, this.flag, this.valueHandler, (String) this.textOrContent, list, itemHandler, label, action, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            // Reached by any kind other than 0, and the constructors produce only 1 here; kind 1
            // takes its changed mask from defaultsOrChanged instead.
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.defaultsOrChanged | 1);
                boolean flag = this.flag;
                Function0 action = this.action;
                Function0 secondAction = (Function0) this.textOrAction;
                Function1 valueHandler = this.valueHandler;
                String text = this.text;
                List list = this.items;
                int index = this.changedOrIndex;
                PickemPlusLeagueScreenKt.searchAndFilterContainer(flag, action, secondAction, valueHandler, text, list, index, (Function2) this.textOrContent, (LeagueScreenScrollState) this.labelOrScrollState, this.itemHandler, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
