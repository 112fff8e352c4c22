/*
 * Holds the arguments of one composable call and replays that call when Compose asks for a
 * restart. Each constructor fixes a kind code and spreads its parameters over four untyped slots
 * (primary, secondary, argument, extra), plus the caller's changed flags. When invoked, the object
 * picks a branch by kind, casts each slot back to the type that branch's composable takes, and
 * passes on the Composer it receives. Which slot a parameter lands in differs per constructor, so
 * a constructor and the branch for its kind must agree on the mapping, or the cast throws during
 * recomposition. The fields are read-only, so every replay passes the same captured values.
 */
package com.garvevel.android.inappreview.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.garvevel.sportsbook.core.ui.DebugMenuManager
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitPeriod
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitType
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState
import com.garvevel.sportsbook.features.auth.presentation.kyc.recoverycodes.RecoveryCodeContent
import com.garvevel.sportsbook.features.auth.presentation.kyc.recoverycodes.RecoveryCodeViewModel
import com.garvevel.sportsbook.screens.altlines.AltLineThreeColumnRow
import com.garvevel.sportsbook.screens.bethistory.BetHistoryUiItem
import com.garvevel.sportsbook.screens.bethistory.BetPayoutStatus
import com.garvevel.sportsbook.screens.bethistory.ui.PayoutBonusRow
import com.garvevel.sportsbook.screens.bethistory.ui.ParlayCard
import com.garvevel.sportsbook.screens.bethistory.ui.SinglesCard
import com.garvevel.sportsbook.screens.bethistory.ui.SwitchFunction1
import com.garvevel.sportsbook.screens.betslip.BetSlipUiState
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipHeader
import com.garvevel.sportsbook.screens.home.promos.PromoCardCarousel
import com.garvevel.sportsbook.screens.payment.deposit.ui.DepositBankContent
import com.garvevel.sportsbook.screens.payment.methods.PaymentMethodsViewModel
import com.garvevel.sportsbook.screens.payment.methods.ui.PaymentMethodsScreen
import com.garvevel.sportsbook.screens.pickemplus.SelectionTableMarketItem
import com.garvevel.sportsbook.screens.pickemplus.model.SelectionTableItem
import com.garvevel.sportsbook.screens.responsiblegaming.ExclusionDetailViewModel
import com.garvevel.sportsbook.screens.responsiblegaming.component.TimeLimitRow
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.CDARichDocumentRenderer
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.CDARichDocumentRendererImpl
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.ContentfulTextDocumentScreen
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.ContentfulTextDocumentViewModel
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.ContentfulTextDocumentViewState
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.SuccessState
import com.garvevel.sportsbook.screens.responsiblegaming.resources.ResponsibleGamingResourcesSuccess
import com.garvevel.sportsbook.screens.responsiblegaming.resources.ResponsibleGamingResourcesViewState
import com.garvevel.sportsbook.screens.responsiblegaming.ui.ExclusionDetailScreen
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCardModel
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubTermsAndConditionsState
import com.garvevel.sportsbook.screens.rewardshub.SheetLaunchAction
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCarousel
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubTermsAndConditionsBottomSheet
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubTermsAndConditionsContent
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCard
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeUiState
import com.garvevel.sportsbook.screens.superstarswipe.ui.filterBottomSheet
import com.garvevel.sportsbook.screens.superstarswipe.ui.changemarket.ChangeMarketBottomSheet
import com.garvevel.sportsbook.screens.superstarswipe.ui.changemarket.ChangeMarketBottomSheetData
import com.garvevel.sportsbook.screens.tos.PrivacyAndTosContentScreen
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager

/**
 * Restart lambda that re-invokes one of several composables, chosen by [kind],
 * with the captured arguments and the updated changed flags.
 */
@Suppress("UNCHECKED_CAST")
class ComposeScreenDispatcher private constructor(
    @JvmField val kind: Int,
    @JvmField val extra: Any?,
    @JvmField val argument: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val secondary: Any?,
    @JvmField val primary: Any?,
) : Function2<Composer?, Int, Unit> {

    /**
     * Fixes kind 3: modifier goes to extra, text to argument, viewModel to secondary and onAction
     * to primary. Branch 3 reads these back in RecoveryCodeContent's order: modifier, viewModel,
     * text, onAction.
     */
    constructor(
        modifier: Modifier,
        viewModel: RecoveryCodeViewModel,
        text: String,
        onAction: Function0<*>,
        changedFlags: Int,
    ) : this(3, modifier, text, changedFlags, viewModel, onAction)

    /**
     * Fixes kind 11 with viewModel in argument and firstAction in primary. PaymentMethodsScreen
     * therefore receives firstAction before secondAction, even though the private constructor call
     * lists secondAction first.
     */
    constructor(
        modifier: Modifier,
        viewModel: PaymentMethodsViewModel,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        changedFlags: Int,
    ) : this(11, modifier, viewModel, changedFlags, secondAction, firstAction)

    /**
     * The kind comes from the caller, and the mapping is modifier to extra, first to primary,
     * second to secondary and third to argument. Branch 13 fits this shape: first as LimitType,
     * second as LimitPeriod, third as LimitState, with the modifier passed as the leading
     * Modifier.
     */
    constructor(
        modifier: Modifier,
        first: Any?,
        second: Any?,
        third: Any?,
        changedFlags: Int,
        kind: Int,
    ) : this(kind, modifier, third, changedFlags, second, first)

    /**
     * Fixes kind 24, which matches no numbered branch, so invoke falls to else. That branch calls
     * PrivacyAndTosContentScreen with viewState, renderer, firstCallback and secondCallback, read
     * from primary, secondary, argument and extra in that order.
     */
    constructor(
        viewState: ContentfulTextDocumentViewState,
        renderer: CDARichDocumentRenderer,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        changedFlags: Int,
    ) : this(24, secondCallback, firstCallback, changedFlags, renderer, viewState)

    /**
     * Plain positional mapping with a caller-chosen kind: first to primary, second to secondary,
     * third to argument, fourth to extra. A branch that reads those four slots in that order lines
     * up with it, for example branch 5, which reads first as BetPayoutStatus and fourth as
     * BonusType.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        changedFlags: Int,
        kind: Int,
    ) : this(kind, fourth, third, changedFlags, second, first)

    /**
     * Places first in secondary, second in argument, callback in extra and action in primary.
     * Branches 6 and 7 read exactly these slots: the card, then the two Function1 callbacks, then
     * the trailing Function0.
     */
    constructor(
        first: Any?,
        second: Any?,
        callback: Function1<*, *>,
        action: Function0<*>,
        changedFlags: Int,
        kind: Int,
    ) : this(kind, callback, second, changedFlags, first, action)

    /**
     * Puts first in argument and the three actions in primary, secondary and extra, in order.
     * Branches 8 and 17 read argument as their state or view model and then read these three slots
     * as Function0 in the same order.
     */
    constructor(
        first: Any?,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        changedFlags: Int,
        kind: Int,
    ) : this(kind, thirdAction, first, changedFlags, secondAction, firstAction)

    /**
     * Maps first to secondary, callback to argument, action to primary and last to extra, which is
     * the order branches 18 and 19 read. For 18, last is a Modifier; for 19, it is a
     * CDARichDocumentRenderer.
     */
    constructor(
        first: Any?,
        callback: Function1<*, *>,
        action: Function0<*>,
        last: Any?,
        changedFlags: Int,
        kind: Int,
    ) : this(kind, last, callback, changedFlags, first, action)

    /**
     * Maps first to argument, callback to extra, firstAction to primary and secondAction to
     * secondary. This is the layout branches 22 and 23 expect: data, callback, then the two
     * actions.
     */
    constructor(
        first: Any?,
        callback: Function1<*, *>,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        changedFlags: Int,
        kind: Int,
    ) : this(kind, callback, first, changedFlags, secondAction, firstAction)

    /**
     * Fixes kind 1 for VarsityModalBottomSheetWrapper. The content lambda sits in secondary and is
     * cast back to ComposableLambdaImpl there, so any other lambda type stored in that slot fails
     * the cast.
     */
    constructor(
        onDismiss: Function0<*>,
        modifier: Modifier,
        sheetState: SheetState,
        content: ComposableLambdaImpl,
        changedFlags: Int,
    ) : this(1, modifier, sheetState, changedFlags, content, onDismiss)

    /**
     * Replays the stored call with the Composer passed in. The incoming changed value is ignored;
     * the stored flags are sent instead, with the lowest bit set, through updateChangedFlags. In
     * Compose's changed-flag encoding that bit makes the restarted composable run rather than
     * skip; for example, stored flags 6 become 7 before updating.
     */
    override fun invoke(it: Composer?, changed: Int) {
        // Every branch passes the Composer and the updated flags as its last two arguments, and
        // only the four slot casts differ. A null slot cast to a non-null type throws, as does an
        // unexpected kind whose slots do not fit the else branch.
        when (kind) {
            // Kind 0 takes both Function0 callbacks from primary and secondary, the SheetState
            // from argument, and the Modifier last, from extra.
            0 -> FeedbackCollectionConfirmationBottomSheet(
                this.primary as Function0<Unit>,
                this.secondary as Function0<Unit>,
                this.argument as SheetState,
                this.extra as Modifier,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
            1 -> VarsityModalBottomSheetWrapper(
                this.primary as Function0<Unit>,
                this.extra as Modifier,
                this.argument as SheetState,
                this.secondary as ComposableLambdaImpl,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
            // Kind 2 calls Content as a member of the DebugMenuManager held in primary. It passes
            // the remaining slots as three Strings in the order secondary, argument, extra.
            2 -> (this.primary as DebugMenuManager).Content(
                this.secondary as String,
                this.argument as String,
                this.extra as String,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
            3 -> RecoveryCodeContent(
                this.extra as Modifier,
                this.secondary as RecoveryCodeViewModel,
                this.argument as String,
                this.primary as Function0<Unit>,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
            // Kind 4 casts three slots to ComposableLambdaImpl, so the caller must store
            // composable lambdas in primary, secondary and argument, with the Modifier in extra.
            4 -> AltLineThreeColumnRow(
                this.extra as Modifier,
                this.primary as ComposableLambdaImpl,
                this.secondary as ComposableLambdaImpl,
                this.argument as ComposableLambdaImpl,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
            5 -> PayoutBonusRow(
                this.primary as BetPayoutStatus,
                this.secondary as String,
                this.argument as String,
                this.extra as BetHistoryUiItem.BonusType,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
            // Kinds 6 and 7 share one slot layout and differ only in the card type cast from
            // secondary.
            6 -> ParlayCard(
                this.secondary as BetHistoryUiItem.ParlayCard,
                this.argument as Function1<Any?, Unit>,
                this.extra as Function1<Any?, Unit>,
                this.primary as Function0<Unit>,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
            7 -> SinglesCard(
                this.secondary as BetHistoryUiItem.SinglesCard,
                this.argument as Function1<Any?, Unit>,
                this.extra as Function1<Any?, Unit>,
                this.primary as Function0<Unit>,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
            8 -> BetSlipHeader(
                this.argument as BetSlipUiState,
                this.primary as Function0<Unit>,
                this.secondary as Function0<Unit>,
                this.extra as Function0<Unit>,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
            // Primary is cast to ArrayList, not just List, so the stored collection must be that
            // class. The three callbacks follow in secondary, argument, extra order.
            9 -> PromoCardCarousel(
                this.primary as ArrayList<*>,
                this.secondary as Function1<Any?, Unit>,
                this.argument as Function1<Any?, Unit>,
                this.extra as Function1<Any?, Unit>,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
            // Primary must hold a Map, followed by three Function1 callbacks in the same
            // secondary, argument, extra order as kind 9.
            10 -> DepositBankContent(
                this.primary as Map<*, *>,
                this.secondary as Function1<Any?, Unit>,
                this.argument as Function1<Any?, Unit>,
                this.extra as Function1<Any?, Unit>,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
            11 -> PaymentMethodsScreen(
                this.extra as Modifier,
                this.argument as PaymentMethodsViewModel,
                this.primary as Function0<Unit>,
                this.secondary as Function0<Unit>,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
            // The argument slot carries a two-parameter callback cast to Function2, unlike the
            // Function1 slots on either side of it.
            12 -> SelectionTableMarketItem(
                this.primary as SelectionTableItem,
                this.secondary as Function1<Any?, Unit>,
                this.argument as Function2<Any?, Any?, Unit>,
                this.extra as Function1<Any?, Unit>,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
            13 -> TimeLimitRow(
                this.extra as Modifier,
                this.primary as LimitType,
                this.secondary as LimitPeriod,
                this.argument as ResponsibleGamingState.LimitState,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
            // Kinds 14, 15 and 16 cast the renderer to the concrete CDARichDocumentRendererImpl.
            // Kinds 19 to 21 and the else branch accept any CDARichDocumentRenderer, so a renderer
            // passed to 14 to 16 must be that exact class.
            14 -> ContentfulTextDocumentScreen(
                this.primary as String,
                this.secondary as ContentfulTextDocumentViewModel,
                this.argument as ToolbarManager,
                this.extra as CDARichDocumentRendererImpl,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
            15 -> SuccessState(
                this.primary as ToolbarManager,
                this.secondary as ContentfulTextDocumentViewState.Success,
                this.argument as CDARichDocumentRendererImpl,
                this.extra as Function1<Any?, Unit>,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
            // Kind 16 casts extra to SwitchFunction1 rather than a plain Function1, so a generic
            // lambda stored there fails the cast.
            16 -> ResponsibleGamingResourcesSuccess(
                this.primary as ToolbarManager,
                this.secondary as ResponsibleGamingResourcesViewState.Success,
                this.argument as CDARichDocumentRendererImpl,
                this.extra as SwitchFunction1,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
            17 -> ExclusionDetailScreen(
                this.argument as ExclusionDetailViewModel,
                this.primary as Function0<Unit>,
                this.secondary as Function0<Unit>,
                this.extra as Function0<Unit>,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
            18 -> RewardsHubCard(
                this.secondary as RewardsHubCardModel,
                this.argument as Function1<Any?, Unit>,
                this.primary as Function0<Unit>,
                this.extra as Modifier,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
            19 -> RewardsHubCarousel(
                this.secondary as ArrayList<RewardsHubCardModel>,
                this.argument as Function1<Any?, Unit>,
                this.primary as Function0<Unit>,
                this.extra as CDARichDocumentRenderer,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
            // Kind 20 reads the full RewardsHubTermsAndConditionsState from secondary, with the
            // renderer in argument rather than in extra as in kind 19.
            20 -> RewardsHubTermsAndConditionsBottomSheet(
                this.secondary as RewardsHubTermsAndConditionsState,
                this.argument as CDARichDocumentRenderer,
                this.extra as Function1<Any?, Unit>,
                this.primary as Function0<Unit>,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
            // Kind 21 casts primary to the Visible state only, so any other
            // RewardsHubTermsAndConditionsState subtype there fails. Extra carries a
            // SheetLaunchAction.
            21 -> RewardsHubTermsAndConditionsContent(
                this.primary as RewardsHubTermsAndConditionsState.Visible,
                this.secondary as CDARichDocumentRenderer,
                this.argument as Function1<Any?, Unit>,
                this.extra as SheetLaunchAction,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
            22 -> filterBottomSheet(
                this.argument as SuperstarSwipeUiState.Success.FilterInfo,
                this.extra as Function1<Any?, Unit>,
                this.primary as Function0<Unit>,
                this.secondary as Function0<Unit>,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
            // Kind 23 mirrors kind 22's slot layout and differs only in the data type cast from
            // argument.
            23 -> ChangeMarketBottomSheet(
                this.argument as ChangeMarketBottomSheetData,
                this.extra as Function1<Any?, Unit>,
                this.primary as Function0<Unit>,
                this.secondary as Function0<Unit>,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
            else -> PrivacyAndTosContentScreen(
                this.primary as ContentfulTextDocumentViewState,
                this.secondary as CDARichDocumentRenderer,
                this.argument as Function1<Any?, Unit>,
                this.extra as Function1<Any?, Unit>,
                it,
                updateChangedFlags(this.changedFlags or 1),
            )
        }
    }
}
