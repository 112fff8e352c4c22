/*
 * Lets one class stand in for many parameterless composables from the account, bet history, bet
 * slip, promo, Pick'em Plus, responsible gaming, rewards hub, Superstar Swipe and privacy and
 * terms screens. invoke reads kind and casts its first argument to Composer. It then calls the
 * matching composable with the stored flags, with bit zero set, and returns Unit. The second
 * argument is never read.
 */
package com.garvevel.sportsbook.screens.account.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.bethistory.ui.BetAdjustmentsBottomSheetKt;
import com.garvevel.sportsbook.screens.bethistory.ui.BetHistoryComponentsKt;
import com.garvevel.sportsbook.screens.bethistory.ui.BetHistoryLoadingSkeletonKt;
import com.garvevel.sportsbook.screens.bethistory.ui.ShareBetBottomSheetKt;
import com.garvevel.sportsbook.screens.bethistory.ui.YourBetsTabScreensKt;
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipComponentsKt;
import com.garvevel.sportsbook.screens.home.promos.PromoCardKt;
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusComponentsKt;
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusLoadingComponentsKt;
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusMatchScoreboardKt;
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.ContentfulTextDocumentScreenKt;
import com.garvevel.sportsbook.screens.responsiblegaming.resources.ResponsibleGamingResourcesScreenKt;
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubLoadingStateComponentsKt;
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeCardKt;
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeLoadingCardKt;
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeScreenKt;
import com.garvevel.sportsbook.screens.tos.PrivacyAndTosContentScreenKt;
import com.garvevel.sportsbook.screens.tos.UpdatedPrivacyAndTosScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// One class shared by several parameterless composables; kind selects which one is invoked.
public final class ScreenComposeLambda implements Function2 {
    /**
     * Selects the target: 0 through 24 each map to their own case. Every other value, including
     * 25, negatives and larger numbers, reaches PrivacyAndTosHeader through default.
     */
    public final int kind;
    /**
     * The flag word from the original call, reused unchanged on every invoke, so repeated
     * invocations pass the same value.
     */
    public final int changed;

    /**
     * The parameters come in the order changed then kind, the reverse of the field declarations.
     * Swapping them at a call site quietly selects a different composable.
     */
    public ScreenComposeLambda(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedFlags) {
        int i2 = this.kind;
        Composer composer = (Composer) composerArg;
        int i3 = this.changed;
        // Every case builds its flags as updateChangedFlags(changed | 1): changed 0 gives 1,
        // changed 6 gives 7, and changed 3 stays 3. Adding a composable means choosing a new case
        // number here and using that same number wherever this class is constructed for it.
        switch (i2) {
            case 0:
                // Kind 0 is the only target in this package; all other cases call into other
                // screen packages.
                BonusCardKt.BonusCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 1:
                BetAdjustmentsBottomSheetKt.adjustmentDivider(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 2:
                BetHistoryComponentsKt.SectionDivider(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 3:
                BetHistoryComponentsKt.GradientBanner(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 4:
                BetHistoryLoadingSkeletonKt.BetHistoryLoadingSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 5:
                ShareBetBottomSheetKt.ShareHeader(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 6:
                // Kind 6 calls YourBetsTabScreensKt.LoadingSkeleton, a different function from the
                // same-named one at kind 23.
                YourBetsTabScreensKt.LoadingSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 7:
                BetSlipComponentsKt.EmptyBetSlip(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 8:
                PromoCardKt.promoCardSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 9:
                PickemPlusComponentsKt.InfoTag(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 10:
                PickemPlusLoadingComponentsKt.PickemPlusLoadingCardSecondary(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 11:
                PickemPlusLoadingComponentsKt.PickemPlusLoadingListItem(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 12:
                PickemPlusLoadingComponentsKt.PickemPlusLoadingRow(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 13:
                PickemPlusLoadingComponentsKt.PickemPlusLoadingCard(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 14:
                PickemPlusMatchScoreboardKt.renderLiveNoScoreboard(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 15:
                // Kinds 15 and 16 call the contentful text document screen in loading then error
                // order. Kinds 17 and 18 call the responsible gaming resources screen in the
                // reverse order, error then loading, so 15 and 18 are both loading states.
                ContentfulTextDocumentScreenKt.LoadingState(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 16:
                ContentfulTextDocumentScreenKt.ErrorState(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 17:
                ResponsibleGamingResourcesScreenKt.ErrorState(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 18:
                ResponsibleGamingResourcesScreenKt.LoadingState(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 19:
                RewardsHubLoadingStateComponentsKt.RewardsHubLoadingList(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 20:
                RewardsHubLoadingStateComponentsKt.RewardsHubLoadingHeader(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 21:
                SuperstarSwipeCardKt.BackgroundCanvas(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 22:
                SuperstarSwipeLoadingCardKt.SuperstarSwipeLoadingCard(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 23:
                // Kind 23 calls SuperstarSwipeScreenKt.LoadingSkeleton. Selecting by the function
                // name alone can land on kind 6 instead.
                SuperstarSwipeScreenKt.LoadingSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 24:
                PrivacyAndTosContentScreenKt.showLoadingState(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            default:
                // Reached for 25 and for any kind outside 0 to 24, so an unexpected number renders
                // the privacy and terms header rather than failing.
                UpdatedPrivacyAndTosScreenKt.PrivacyAndTosHeader(composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
        }
    }
}
