/*
 * Lets ten composables that each take one String share a restart lambda. The constructor stores
 * the text and changed mask from the first call. When Compose restarts that scope, invoke re-runs
 * the composable chosen by $kind with the Composer it receives and the mask with bit 0 set through
 * updateChangedFlags. Targets range from debug and card titles to deposit labels, alt line labels,
 * pick'em stats and dialog text.
 */
package com.garvevel.sportsbook.core.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.altlines.AltLinesComponentsKt;
import com.garvevel.sportsbook.screens.bethistory.ui.BetAdjustmentsBottomSheetKt;
import com.garvevel.sportsbook.screens.payment.deposit.ui.DepositBankScreenKt;
import com.garvevel.sportsbook.screens.payment.deposit.ui.DepositScreenKt;
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusComponentsKt;
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusMatchScoreboardComponentsKt;
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCardKt;
import com.garvevel.sportsbook.ui.component.card.UnderdogCardTitleKt;
import com.garvevel.sportsbook.ui.component.dialog.UnderdogDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda for composables taking a single string; $kind selects which one.
public final class TitledComposableLambda implements Function2 {
    /**
     * The single argument every target receives, ahead of the Composer.
     */
    public final String $text;
    public final int $$changed;
    /**
     * 0 DebugSectionTitle, 1 AltLineLabel, 2 sectionHeader, 3 DepositBankLabel, 4 DepositLabel, 5
     * StatProjection, 6 showBodyText, 7 shimmerOverlay, 8 UnderdogCardTitle. Any other value, for
     * example 9 or -1, gives UnderdogDialogText.
     */
    public final int $kind;

    public TitledComposableLambda(String text, int changed, int kind) {
        this.$kind = kind;
        this.$text = text;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.$kind) {
            case 0:
                DebugComposablesKt.DebugSectionTitle(this.$text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                AltLinesComponentsKt.AltLineLabel(this.$text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                BetAdjustmentsBottomSheetKt.sectionHeader(this.$text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                DepositBankScreenKt.DepositBankLabel(this.$text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 4:
                DepositScreenKt.DepositLabel(this.$text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 5:
                PickemPlusComponentsKt.StatProjection(this.$text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 6:
                PickemPlusMatchScoreboardComponentsKt.showBodyText(this.$text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 7:
                RewardsHubCardKt.shimmerOverlay(this.$text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 8:
                UnderdogCardTitleKt.UnderdogCardTitle(this.$text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // The default branch catches every unlisted kind, so a new target needs its own case
            // number above it.
            default:
                UnderdogDialogKt.UnderdogDialogText(this.$text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
