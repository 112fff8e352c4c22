/*
 * Re-invokes one of ten composables from a single Function2 class, choosing the target by
 * screenIndex. The runtime calls invoke with a Composer and a boxed changed value, which is only
 * null-checked. The chosen composable then gets the stored content callback, the same Composer and
 * flags rebuilt from the stored changedFlags. Every branch returns Unit.INSTANCE.
 */
package com.garvevel.sportsbook.screens.account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.accountinfo.ui.AccountInfoScreenKt;
import com.garvevel.sportsbook.screens.bethistory.ui.YourBetsTabScreensKt;
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipSharedKt;
import com.garvevel.sportsbook.screens.payment.deposit.component.AvailableDepositTypesSectionKt;
import com.garvevel.sportsbook.screens.responsiblegaming.component.ExclusionCardKt;
import com.garvevel.sportsbook.screens.responsiblegaming.ui.ResponsibleGamingScreenKt;
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    // Selects which composable this shared restart lambda re-invokes
    public final int screenIndex;
    /**
     * Zero-argument callback passed unchanged as the first argument of whichever composable
     * screenIndex selects.
     */
    public final Function0 content;
    /**
     * Captured once at construction; each invocation ORs in 1 on a copy, so the stored value never
     * changes between calls.
     */
    public final int changedFlags;
    /**
     * Argument order differs from field order: the callback comes first, the flags second and the
     * index last.
     */
    public ScreenContentLambda(Function0 content, int changedFlags, int screenIndex) {
        this.screenIndex = screenIndex;
        this.content = content;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int screenIndex = this.screenIndex;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        // Indices 0 to 8 each pick a fixed composable; any other value, including negatives or 9
        // and above, falls to the default branch and renders ResetButton.
        switch (screenIndex) {
            case 0:
                // Dereferencing changed throws NullPointerException only if null was passed; its
                // value plays no part in the flags sent on.
                changed.getClass();
                // ORing 1 sets the lowest bit of the captured flags, so 6 becomes 7 and 7 stays 7,
                // and the result goes through updateChangedFlags before the call.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BalanceExplanationBottomSheetKt.BalanceExplanationBottomSheet(content, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                changed.getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AccountInfoScreenKt.ActionButton(content, composer, updatedFlags);
                return Unit.INSTANCE;
            case 2:
                // Unboxing gives the same null check that getClass gives in other branches; the
                // number itself is discarded.
                changed.intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                YourBetsTabScreensKt.EmptyState(content, composer, updatedFlags);
                return Unit.INSTANCE;
            case 3:
                changed.intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BetSlipSharedKt.LottieButton(content, composer, updatedFlags);
                return Unit.INSTANCE;
            case 4:
                changed.intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BetSlipSharedKt.BonusMoneyButton(content, composer, updatedFlags);
                return Unit.INSTANCE;
            case 5:
                changed.intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AvailableDepositTypesSectionKt.PayPalDepositCard(content, composer, updatedFlags);
                return Unit.INSTANCE;
            case 6:
                changed.getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ExclusionCardKt.SelfExclusionCard(content, composer, updatedFlags);
                return Unit.INSTANCE;
            case 7:
                changed.getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ExclusionCardKt.CoolOffCard(content, composer, updatedFlags);
                return Unit.INSTANCE;
            case 8:
                changed.intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ResponsibleGamingScreenKt.ResourcesRow(content, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                changed.intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SuperstarSwipeScreenKt.ResetButton(content, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
