/*
 * Lets nine composables that take only a Modifier share one restart lambda. The constructor
 * captures the modifier and changed mask of the first call, and invoke re-runs the composable
 * chosen by $kind with the new Composer and the mask with bit 0 set through updateChangedFlags.
 * The targets span a grab handle, a tax info placeholder, a bet slip delete button, deposit
 * headers, rewards hub pieces, the transactions header and the logo.
 */
package com.garvevel.sportsbook.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.features.auth.presentation.taxinfo.component.TaxInfoFormPlaceholderKt;
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipSharedKtKt;
import com.garvevel.sportsbook.screens.payment.deposit.ui.DepositBankScreenKt;
import com.garvevel.sportsbook.screens.payment.deposit.ui.DepositScreenKt;
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCardKt;
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubLoadingStateComponentsKt;
import com.garvevel.sportsbook.screens.transactions.ui.TransactionsScreenKt;
import com.garvevel.sportsbook.ui.legacy.UdLogoKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda for composables taking only a modifier; $kind selects which one.
public final class ModifierComposableLambda implements Function2 {
    public final int $$changed;
    /**
     * Values 0 through 7 map to GrabbyHandle, TaxInfoFormPlaceholder, DeleteButton,
     * DepositBankHeader, DepositHeader, specialBadge, RewardsHubLoadingCard and TransactionsHeader
     * in that order. Any other value, such as 8 or -1, falls to UdLogo.
     */
    public final int $kind;
    public final Modifier $modifier;

    public ModifierComposableLambda(Modifier modifier, int changed, int kind) {
        this.$kind = kind;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.$kind) {
            case 0:
                GrabbyKtKt.GrabbyHandle(this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                TaxInfoFormPlaceholderKt.TaxInfoFormPlaceholder(this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                BetSlipSharedKtKt.DeleteButton(this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                DepositBankScreenKt.DepositBankHeader(this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 4:
                DepositScreenKt.DepositHeader(this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 5:
                RewardsHubCardKt.specialBadge(this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 6:
                RewardsHubLoadingStateComponentsKt.RewardsHubLoadingCard(this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 7:
                TransactionsScreenKt.TransactionsHeader(this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // This branch is also the catch-all, so a new target needs its own case number above
            // it rather than sharing the default.
            default:
                UdLogoKt.UdLogo(this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
