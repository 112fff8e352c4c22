/*
 * Callback for five composables that each take a text and a click handler. invoke casts its first
 * argument to Composer and calls the composable chosen by label with the captured text, onClick
 * and changed flags. Label 0 calls ProfitBoostButton, 1 calls RewardsHubCardAction, 2 calls
 * RewardsHubScreenButton, 3 calls SystemMaintenanceScreen, and any other value calls
 * BalanceButton. The second invoke argument is unused, and every branch returns Unit.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCardKt;
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubScreenKt;
import com.garvevel.sportsbook.screens.systemmaintenance.SystemMaintenanceScreenKt;
import com.garvevel.sportsbook.ui.component.BalanceButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockUpdater implements Function2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int label;
    public final String $text;
    public final Function0 $onClick;
    public final int $$changed;

    public ComposeBlockUpdater(String text, Function0 onClick, int changed, int label) {
        this.label = label;
        this.$text = text;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.label) {
            case 0:
                // Each branch ORs 1 into the captured flags and passes them through
                // updateChangedFlags. $$changed itself stays unchanged, so repeated invokes send
                // the same value.
                BetSlipSharedKt.ProfitBoostButton(this.$text, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                RewardsHubCardKt.RewardsHubCardAction(this.$text, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                RewardsHubScreenKt.RewardsHubScreenButton(this.$text, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                SystemMaintenanceScreenKt.SystemMaintenanceScreen(this.$text, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Any label outside 0 to 3 lands here, so adding another composable needs its own case
            // above this one.
            default:
                BalanceButtonKt.BalanceButton(this.$text, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
