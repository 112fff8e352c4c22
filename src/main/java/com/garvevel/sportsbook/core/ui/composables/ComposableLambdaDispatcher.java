/*
 * Re-invokes one of six composables from a single Function2 so Compose can restart it with the
 * same arguments. Each instance holds a variant number, two untyped objects, a boolean and the
 * caller's changed mask. invoke casts its first argument to the Composer and ignores the second.
 * It then picks the composable by variant, casts the held objects to that composable's parameter
 * types, and calls it with a newly derived changed mask.
 */
package com.garvevel.sportsbook.core.ui.composables;

import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.data.payment.domain.model.SavedCreditCard;
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipSharedKt;
import com.garvevel.sportsbook.screens.payment.deposit.component.SavedPaymentMethodsSectionKt;
import com.garvevel.sportsbook.screens.superstarswipe.ui.changemarket.ChangeMarketBottomSheetData;
import com.garvevel.sportsbook.screens.superstarswipe.ui.changemarket.ChangeMarketBottomSheetKt;
import com.garvevel.sportsbook.screens.tos.UpdatedPrivacyAndTosScreenKt;
import com.garvevel.sportsbook.screens.transactions.component.TransactionFilterDatePickerKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by several composables; {@code variant} selects which composable
 * is re-invoked with the captured arguments.
 */
public final class ComposableLambdaDispatcher implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 4 have their own cases, while 5 and any other value fall
     * to the default date-field case.
     */
    public final int variant;
    public final Object second;
    /**
     * Cast in invoke to the type the chosen composable expects, so pairing it with the wrong
     * variant throws ClassCastException there.
     */
    public final Object first;
    public final boolean flag;
    /**
     * Changed mask from the original call; invoke never forwards it as is but ORs in bit 0 first.
     */
    public final int changed;

    /**
     * Fixes variant to 5, so invoke routes this instance to TransactionFilterDateField with
     * modifier, text and flag.
     */
    public ComposableLambdaDispatcher(Modifier modifier, String text, boolean flag, int changed) {
        this.variant = 5;
        this.second = modifier;
        this.first = text;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * The last int is the variant and the one before it the changed mask; obj becomes first and
     * function becomes second, the layout variant 3 reads.
     */
    public ComposableLambdaDispatcher(Object obj, boolean z, Function function, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.flag = z;
        this.second = function;
        this.changed = i;
    }

    /**
     * Same int order as the other general constructor, but with the boolean first; obj and obj2
     * are stored as first and second.
     */
    public ComposableLambdaDispatcher(boolean z, Object obj, Object obj2, int i, int i2) {
        this.variant = i2;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                {
                    // Bit 0 is the force flag in Compose, so the restarted call does not skip; a
                    // held mask of 6 becomes 7 before updateChangedFlags adjusts it.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    PullRefreshState pullRefreshState = (PullRefreshState) this.first;
                    Modifier modifier = (Modifier) this.second;
                    UnderdogPullLoaderKt.UnderdogPullLoader(this.flag, pullRefreshState, modifier, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    BetSlipSharedKt.BetSlipTitleRow(this.flag, (String) this.first, (String) this.second, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    SavedCreditCard savedCreditCard = (SavedCreditCard) this.first;
                    coil.decode.c imageArgument = (coil.decode.c) this.second;
                    SavedPaymentMethodsSectionKt.SavedCreditCardItem(savedCreditCard, this.flag, imageArgument, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ChangeMarketBottomSheetKt.MarketTypeOption((ChangeMarketBottomSheetData.MarketType) this.first, this.flag,
                            (Function1) this.second, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    UpdatedPrivacyAndTosScreenKt.UpdatedPrivacyAndTosContent(this.flag, (Function1) this.first, (Function0) this.second, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Reached for variant 5 and any unmatched number, so an out-of-range variant
                    // still calls the date field and fails only if the casts do.
                    String text = (String) this.first;
                    boolean flag = this.flag;
                    TransactionFilterDatePickerKt.TransactionFilterDateField((Modifier) this.second, text, flag, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
