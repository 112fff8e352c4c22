/*
 * Holds a case id, three captured arguments and a changed mask, and when Compose invokes it with a
 * Composer and an integer, it calls back into exactly one composable chosen by the id. Four
 * constructors fill the slots in different orders. Each case casts first, second and third back to
 * the types its composable expects, so the slot layout a constructor writes must match the case
 * that later reads it. Every branch ignores the incoming integer's value, derives a new mask from
 * the captured one, passes it on, and returns Unit.
 */
package com.garvevel.sportsbook.contentful;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import com.contentful.java.cda.rich.CDARichDocument;
import com.garvevel.sportsbook.core.utils.ImageSource;
import com.garvevel.sportsbook.data.payment.domain.model.PaymentMethod;
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.KycScreenKt;
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.KycStepHandler;
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.KycViewModel;
import com.garvevel.sportsbook.features.auth.presentation.resetpassword.ResetPasswordConfirmationViewModel;
import com.garvevel.sportsbook.features.auth.presentation.resetpassword.component.ResetPasswordCriterionKt;
import com.garvevel.sportsbook.features.auth.presentation.resetpassword.ui.ResetPasswordConfirmationScreenKt;
import com.garvevel.sportsbook.screens.account.ui.BonusTermsBottomSheetKt;
import com.garvevel.sportsbook.screens.altlines.AltLinesComponentsKt;
import com.garvevel.sportsbook.screens.altlines.AltLinesScreenKt;
import com.garvevel.sportsbook.screens.altlines.AltLinesUiState;
import com.garvevel.sportsbook.screens.bethistory.BetHistoryProblemType;
import com.garvevel.sportsbook.screens.bethistory.BetPayoutStatus;
import com.garvevel.sportsbook.screens.bethistory.ui.BetHistoryComponentsKt;
import com.garvevel.sportsbook.screens.bethistory.ui.CancelledBetBottomSheetKt;
import com.garvevel.sportsbook.screens.betslip.BetSlipUiState;
import com.garvevel.sportsbook.screens.betslip.BonusSheetLambda;
import com.garvevel.sportsbook.screens.betslip.BonusSheetHandler;
import com.garvevel.sportsbook.screens.betslip.ui.BonusBottomSheetKt;
import com.garvevel.sportsbook.screens.betslip.ui.BonusBottomSheetUiState;
import com.garvevel.sportsbook.screens.betslip.ui.QuickSlipComponentsKt;
import com.garvevel.sportsbook.screens.home.promos.PromoBottomSheetActions;
import com.garvevel.sportsbook.screens.home.promos.PromoBottomSheetKt;
import com.garvevel.sportsbook.screens.home.promos.PromoCardKt;
import com.garvevel.sportsbook.screens.payment.deposit.LocationRequiredDialogAction;
import com.garvevel.sportsbook.screens.payment.deposit.ui.LocationRequiredScreenKt;
import com.garvevel.sportsbook.screens.payment.methods.PaymentMethodsViewModel;
import com.garvevel.sportsbook.screens.payment.methods.component.PaymentMethodCardKt;
import com.garvevel.sportsbook.screens.payment.methods.model.PaymentMethodItem;
import com.garvevel.sportsbook.screens.payment.methods.ui.PaymentMethodsScreenKt;
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusComponentsKt;
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusMatchScoreboardComponentsKt;
import com.garvevel.sportsbook.screens.pickemplus.SelectionTableMarketItemKt;
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusActionLambda;
import com.garvevel.sportsbook.screens.pickemplus.model.MarketRowInfo;
import com.garvevel.sportsbook.screens.pickemplus.model.ScoreboardTeam;
import com.garvevel.sportsbook.screens.pickemplus.model.SelectionTableItem;
import com.garvevel.sportsbook.screens.responsiblegaming.ExclusionDetailViewModel;
import com.garvevel.sportsbook.screens.responsiblegaming.ResponsibleGamingTabViewModel;
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.CDARichDocumentRenderer;
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.CDARichDocumentRendererImpl;
import com.garvevel.sportsbook.screens.responsiblegaming.resources.ResponsibleGamingResourcesScreenKt;
import com.garvevel.sportsbook.screens.responsiblegaming.resources.ResponsibleGamingResourcesViewModel;
import com.garvevel.sportsbook.screens.responsiblegaming.ui.ResponsibleGamingTabScreensKt;
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubContentfulEntry;
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCtaType;
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubScreenKt;
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubActions;
import com.garvevel.sportsbook.screens.superstarswipe.SuperStarSwipeLeagueEntry;
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeCardStackKt;
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeEntryPointKt;
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeFilterBottomSheetKt;
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeUiState;
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recomposition callback shared by several composables: the id selects which composable
 * is invoked again with the captured arguments.
 */
public final class ComposeScreenLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Ids 0 to 28 each name a case, and any other value, negatives
     * included, falls to the default branch, so an id of 29 or -1 renders
     * SuperstarSwipeGameFilterRow.
     */
    public final int id;
    /**
     * Third captured argument. The Modifier-first and toolbar constructors store their Modifier
     * here, and cases 0, 1, 2, 3, 13, 15 and 28 read a Modifier from this slot.
     */
    public final Object third;
    /**
     * First captured argument. Its type depends entirely on id, and nothing checks it until invoke
     * casts it for the chosen case.
     */
    public final Object first;
    /**
     * Second captured argument. Like first, its type is fixed only by the case that reads it, for
     * example a String title for id 4 or a TextStyle for id 2.
     */
    public final Object second;
    /**
     * The changed mask captured when the lambda is built. invoke never writes it back and only
     * derives a new mask from it, so repeated invocations all start from the same value.
     */
    public final int changedFlags;

    /**
     * Puts the Modifier into third and the next two values into first and second, the layout read
     * by cases 0, 1, 2, 13, 15 and 28. This overload is more specific than the all-Object one, so
     * Java picks it whenever the first argument's static type is Modifier. A Modifier passed first
     * therefore lands in third, not first.
     */
    public ComposeScreenLambda(Modifier modifier, Object first, Object second, int changedFlags, int id) {
        this.id = id;
        this.third = modifier;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes id 3 and places the toolbar manager in first, the view model in second and the
     * Modifier in third, matching the casts in case 3; this constructor cannot select any other
     * case.
     */
    public ComposeScreenLambda(ToolbarManager toolbarManager, Modifier modifier, ResetPasswordConfirmationViewModel viewModel, int changedFlags) {
        this.id = 3;
        this.first = toolbarManager;
        this.third = modifier;
        this.second = viewModel;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores the three values in the order given. The caller must pass an id whose case casts
     * first, second and third to the supplied types, or invoke throws ClassCastException when that
     * case casts them.
     */
    public ComposeScreenLambda(Object first, Object second, Object third, int changedFlags, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes id 4 and swaps the first two values: the document goes to first and the title to
     * second, the order case 4 reads them before passing the title first to BonusTermsBottomSheet.
     */
    public ComposeScreenLambda(String title, CDARichDocument document, CDARichDocumentRendererImpl renderer, int changedFlags) {
        this.id = 4;
        this.second = title;
        this.first = document;
        this.third = renderer;
        this.changedFlags = changedFlags;
    }

    /**
     * Called by Compose with a Composer and an Integer. Each case unboxes the Integer and discards
     * it, so a null or non-Integer second argument still throws, but its value never changes the
     * result. The case then forwards the captured arguments, the Composer and the derived mask to
     * its composable.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int caseId = this.id;
        // The first argument is cast before dispatch, so a non-Composer value fails here for every
        // id, before any case runs.
        Composer composer = (Composer) composerArg;
        switch (caseId) {
            case 0: {
                ((Integer) flagsArg).intValue();
                // OR-ing with 1 sets the lowest bit of the captured mask before updateChangedFlags
                // processes it; a captured 6 becomes 7 and a captured 7 stays 7. Every case
                // repeats these same two steps.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 0 expects the document in first, the renderer in second and the Modifier in
                // third, the Modifier-first constructor's layout, although
                // ContentfulTextPageDisplay takes the Modifier last.
                ContentfulTextPageDisplayKt.ContentfulTextPageDisplay((CDARichDocument) this.first, (CDARichDocumentRenderer) this.second, (Modifier) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // KycScreen takes the Modifier first, read from third, then the view model and
                // step handler from first and second.
                KycScreenKt.KycScreen((Modifier) this.third, (KycViewModel) this.first, (KycStepHandler) this.second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ResetPasswordCriterionKt.ResetPasswordCriterionRow((Modifier) this.third, (String) this.first, (TextStyle) this.second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ResetPasswordConfirmationScreenKt.ResetPasswordConfirmationScreen((ToolbarManager) this.first, (Modifier) this.third, (ResetPasswordConfirmationViewModel) this.second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BonusTermsBottomSheetKt.BonusTermsBottomSheet((String) this.second, (CDARichDocument) this.first, (CDARichDocumentRendererImpl) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // AltLinesList's third parameter is cast to Function2, so this slot must hold a
                // two-argument function; a Function0 or Function1 there fails the cast.
                AltLinesComponentsKt.AltLinesList((List) this.first, (String) this.second, (Function2) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Reads the UI state, a two-argument callback and a no-argument callback: the same
                // slots as case 5, but with different types in each.
                AltLinesScreenKt.AltLinesScreen((AltLinesUiState) this.first, (Function2) this.second, (Function0) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Both strings come from second and third. The casts cannot tell the two apart, so
                // swapped strings pass silently into the wrong parameters.
                BetHistoryComponentsKt.BetPayoutStatusRow((BetPayoutStatus) this.first, (String) this.second, (String) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Two Function0 values sit in second and third. Swapping them runs without error
                // but hands each callback to the other parameter.
                BetHistoryComponentsKt.BetProblemBanner((BetHistoryProblemType) this.first, (Function0) this.second, (Function0) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Uses the same problem type in first as case 8, but here the third slot must be a
                // Function1 rather than a Function0.
                CancelledBetBottomSheetKt.CancelledBetBottomSheet((BetHistoryProblemType) this.first, (Function0) this.second, (Function1) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The state, handler and lambda are cast to their exact declared types, so a
                // function object in third that does not implement BonusSheetLambda fails the
                // cast.
                BonusBottomSheetKt.BonusBottomSheet((BonusBottomSheetUiState) this.first, (BonusSheetHandler) this.second, (BonusSheetLambda) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Color is cast from the third slot, so the stored value must be a Color object; a
                // boxed Long fails the cast.
                QuickSlipComponentsKt.QuickSlipOdds((BetSlipUiState.FormattedOdds) this.first, (BetSlipUiState.OddsChangeDirection) this.second, (Color) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // PromoBottomSheet takes the entry, a renderer and the action set. The renderer
                // sits in second here but in third for cases 4 and 22.
                PromoBottomSheetKt.PromoBottomSheet((RewardsHubContentfulEntry) this.first, (CDARichDocumentRendererImpl) this.second, (PromoBottomSheetActions) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Reads the Modifier from third, as in the Modifier-first layout, with the CTA
                // type in first and a one-argument click callback in second.
                PromoCardKt.promoCtaButton((RewardsHubCtaType) this.first, (Function1) this.second, (Modifier) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The string is in first and the two dialog actions are in second and third;
                // because the actions share a type, nothing checks their order.
                LocationRequiredScreenKt.LocationRequiredScreen((String) this.first, (LocationRequiredDialogAction) this.second, (LocationRequiredDialogAction) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Card item in first, click callback in second and Modifier in third, though the
                // composable receives the Modifier as its first parameter.
                PaymentMethodCardKt.PaymentMethodCard((Modifier) this.third, (PaymentMethodItem) this.first, (Function0) this.second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Cases 16 and 17 both take a PaymentMethodsViewModel, but case 16 keeps it in
                // first and case 17 in second. The view model must be placed according to the id
                // it is built for.
                PaymentMethodsScreenKt.PaymentMethodsScreen((PaymentMethodsViewModel) this.first, (Function0) this.second, (Function0) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PaymentMethodsScreenKt.PaymentMethodRow((PaymentMethod) this.first, (PaymentMethodsViewModel) this.second, (Function0) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The title comes from first and the image source from second. Any image source
                // that is not ImageSource.RemoteImageSource fails the cast.
                PickemPlusComponentsKt.PickemPlusImageHeader((String) this.first, (ImageSource.RemoteImageSource) this.second, (Function0) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The second slot must hold a three-argument function and the third a no-argument
                // one.
                PickemPlusComponentsKt.PickemPlusMarketRow((MarketRowInfo) this.first, (Function3) this.second, (Function0) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Both teams are ScoreboardTeam, so only the first-then-second order decides which
                // is passed first. The third slot must be a ComposableLambdaImpl instance, so a
                // plain function object fails the cast.
                PickemPlusMatchScoreboardComponentsKt.MatchScoreboard((ScoreboardTeam) this.first, (ScoreboardTeam) this.second, (ComposableLambdaImpl) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 21: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SelectionTableMarketItemKt.SelectionTableMarketItem((SelectionTableItem.SelectionTableInfo) this.first, (Function2) this.second, (PickemPlusActionLambda) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 22: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Takes the view model, toolbar manager and renderer in slot order. Unlike case 3,
                // the toolbar manager sits in second here.
                ResponsibleGamingResourcesScreenKt.ResponsibleGamingResourcesScreen((ResponsibleGamingResourcesViewModel) this.first, (ToolbarManager) this.second, (CDARichDocumentRendererImpl) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 23: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Cases 23 and 24 read the same string pair from second and third and differ only
                // in the view model type in first, so building one with the other's id fails at
                // that first cast.
                ResponsibleGamingTabScreensKt.ResponsibleGamingTabScreen((ResponsibleGamingTabViewModel) this.first, (String) this.second, (String) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 24: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ResponsibleGamingTabScreensKt.ExclusionDetailScreen((ExclusionDetailViewModel) this.first, (String) this.second, (String) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 25: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Entries are cast to ArrayList, not List, so the stored collection must be an
                // ArrayList instance; any other List implementation fails here.
                RewardsHubScreenKt.RewardsHubEntries((ArrayList) this.first, (Function1) this.second, (RewardsHubActions) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 26: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The section items in second are also cast to ArrayList, with the title string in
                // first and a no-argument callback in third.
                RewardsHubScreenKt.RewardsHubSection((String) this.first, (ArrayList) this.second, (Function0) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 27: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The state in first must be SuperstarSwipeUiState.Success; any state that is not
                // Success fails the cast.
                SuperstarSwipeCardStackKt.SuperstarSwipeCardStack((SuperstarSwipeUiState.Success) this.first, (Function3) this.second, (Function0) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 28: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Reads the Modifier from third, the callback from first and the league entry from
                // second, then passes the Modifier to the composable first.
                SuperstarSwipeEntryPointKt.SuperstarSwipeEntryPoint((Modifier) this.third, (Function0) this.first, (SuperStarSwipeLeagueEntry) this.second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Every id outside 0 to 28 lands here. A mistyped id runs this branch and fails the
            // Game cast, unless first happens to hold a Game.
            default: {
                ((Integer) flagsArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The second slot accepts any Set implementation, since the cast is to the Set
                // interface; the third must be a one-argument function.
                SuperstarSwipeFilterBottomSheetKt.SuperstarSwipeGameFilterRow((SuperstarSwipeUiState.Success.FilterInfo.Game) this.first, (Set) this.second, (Function1) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
