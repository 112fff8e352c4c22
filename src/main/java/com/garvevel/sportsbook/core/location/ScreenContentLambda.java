/*
 * Replays one of thirty composable calls in the shape Compose uses for restart lambdas, a
 * Function2 taking a Composer and an Integer and returning Unit. Each instance holds a case
 * number, two captured arguments and the caller's changed flags, all set once in the constructor.
 * invoke switches on the case number, casts the two captured arguments to the types that case's
 * composable expects, and calls it with the live Composer and recomputed flags. Because nothing is
 * mutated afterwards, every invocation replays the same arguments and flags. The Integer argument
 * to invoke is unboxed but its value is never used.
 */
package com.garvevel.sportsbook.core.location;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.StateUpdateLambda;
import com.garvevel.sportsbook.core.location.ui.LocationCheckCompleteWithMultipleErrorsScreenKt;
import com.garvevel.sportsbook.core.ui.EmptyStateKt;
import com.garvevel.sportsbook.core.ui.LazyListStateKt;
import com.garvevel.sportsbook.core.ui.composables.ScreenshottableKt;
import com.garvevel.sportsbook.features.auth.presentation.kyc.documents.KycDocumentsFragmentState;
import com.garvevel.sportsbook.features.auth.presentation.kyc.documents.KycDocumentsScreenKt;
import com.garvevel.sportsbook.features.auth.presentation.taxinfo.TaxInfo;
import com.garvevel.sportsbook.features.auth.presentation.taxinfo.TaxInfoSource;
import com.garvevel.sportsbook.features.auth.presentation.taxinfo.component.TaxInfoDescriptionKt;
import com.garvevel.sportsbook.features.auth.presentation.taxinfo.component.TaxInfoFormKt;
import com.garvevel.sportsbook.screens.account.component.BonusCardDisplayState;
import com.garvevel.sportsbook.screens.account.component.BonusCardKt;
import com.garvevel.sportsbook.screens.account.ui.AuthorizedAccountScreenKt;
import com.garvevel.sportsbook.screens.accountinfo.AccountInfoAction;
import com.garvevel.sportsbook.screens.accountinfo.model.AccountInfoState;
import com.garvevel.sportsbook.screens.accountinfo.ui.AccountInfoScreenKt;
import com.garvevel.sportsbook.screens.accountinfo.ui.ChangePasswordDialogKt;
import com.garvevel.sportsbook.screens.alert.AlertClickAction;
import com.garvevel.sportsbook.screens.alert.LocationDisabledCallback;
import com.garvevel.sportsbook.screens.alert.model.AlertDetails;
import com.garvevel.sportsbook.screens.alert.ui.FantasyRedirectionBottomSheetKt;
import com.garvevel.sportsbook.screens.alert.ui.LocationDisabledBottomSheetKt;
import com.garvevel.sportsbook.screens.altlines.SelectedAltLinesViewModel;
import com.garvevel.sportsbook.screens.bethistory.BetHistoryTab;
import com.garvevel.sportsbook.screens.bethistory.BetHistoryUiItem;
import com.garvevel.sportsbook.screens.bethistory.BottomSheetBetInfo;
import com.garvevel.sportsbook.screens.bethistory.BottomSheetCommandHandler;
import com.garvevel.sportsbook.screens.bethistory.DismissSheetAction;
import com.garvevel.sportsbook.screens.bethistory.ui.BetAdjustmentsBottomSheetKt;
import com.garvevel.sportsbook.screens.bethistory.ui.BetHistoryScreenKt;
import com.garvevel.sportsbook.screens.bethistory.ui.BetHistoryTabCallbacks;
import com.garvevel.sportsbook.screens.bethistory.ui.BetHistoryTabViewModelAction;
import com.garvevel.sportsbook.screens.bethistory.ui.ShareBetBottomSheetKt;
import com.garvevel.sportsbook.screens.bethistory.ui.WinBeingReviewedBottomSheetKt;
import com.garvevel.sportsbook.screens.betslip.BetSlipBanner;
import com.garvevel.sportsbook.screens.betslip.BetSlipLifecycleAction;
import com.garvevel.sportsbook.screens.betslip.QuickSlipViewModel;
import com.garvevel.sportsbook.screens.betslip.alerts.ui.BetStatusTagBottomSheetKt;
import com.garvevel.sportsbook.screens.betslip.alerts.ui.TagType;
import com.garvevel.sportsbook.screens.betslip.ui.BetResultBottomSheetKt;
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipComponentsKt;
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipEntryPointKt;
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipSharedKt;
import com.garvevel.sportsbook.screens.betslip.ui.BonusType;
import com.garvevel.sportsbook.screens.oddsonboarding.OddsOnboardingBottomSheetKt;
import com.garvevel.sportsbook.screens.pickemplus.MoneyLineSelectionHandler;
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusComponentsKt;
import com.garvevel.sportsbook.screens.pickemplus.model.LeagueHeaderItem;
import com.garvevel.sportsbook.screens.pickemplus.model.MoneyLineInfo;
import com.garvevel.sportsbook.screens.pickemplus.model.PlayerHeaderInfo;
import com.garvevel.sportsbook.screens.pickemplus.model.ViewAllPicksItem;
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shared recomposition lambda: classId selects which composable is re-invoked
 * with the two captured arguments and the updated changed flags.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: ids 0 to 28 each have their own case, and every other value,
     * whether negative or 29 and above, reaches the default ViewAllPicksButton call.
     */
    public final int classId;
    /**
     * Captured arguments are held as Object, so their real types are checked only by the casts in
     * invoke; a value that does not match its classId shows up as a ClassCastException when invoke
     * runs, not at construction.
     */
    public final Object first;
    public final Object second;
    /**
     * Flags from the original call; invoke never forwards them as they are, but first ORs in bit 0
     * and passes the result through updateChangedFlags.
     */
    public final int changed;

    /**
     * Parameter order (first, changed, classId, second) differs from field order, so call sites
     * must pass the int flags second and the case id third; swapping the two ints still compiles
     * but selects a different branch and flags.
     */
    public ScreenContentLambda(Object first, int changed, int classId, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * obj must be a Composer and obj2 an Integer; obj2 is unboxed only for its cast, so a null
     * obj2 throws NullPointerException and a non-Integer throws ClassCastException before any
     * composable runs. Every branch returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch follows the same steps: unbox obj2, recompute the flags, then call its
        // composable with first and second cast to that composable's parameter types. Adding a
        // case means matching both casts and their order to the target's signature.
        switch (classId) {
            case 0: {
                ((Integer) obj2).intValue();
                // Worked example: with changed = 6, the OR gives 6 | 1 = 7, which goes to
                // updateChangedFlags; with changed = 7 the OR leaves 7, so bit 0 is always set on
                // input. The returned value, not this.changed, is what the composable receives.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Cases 0 and 1 call instance methods, so first must be the
                // LocationCheckCompleteFragment itself and second carries the data: one
                // AlertDetails here, a List in case 1.
                LocationCheckCompleteFragment fragment = (LocationCheckCompleteFragment) this.first;
                fragment.SingleErrorContent((AlertDetails) this.second, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LocationCheckCompleteFragment fragment = (LocationCheckCompleteFragment) this.first;
                fragment.MultipleErrorsContent((List) this.second, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // first must be an ArrayList, not just any List; a List of another class that
                // would pass the cast in case 21 fails here.
                LocationCheckCompleteWithMultipleErrorsScreenKt.LocationCheckCompleteWithMultipleErrorsScreen((ArrayList) this.first, (Function0) this.second, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Both captured values must be Function2 instances and are passed on in the same
                // order they were captured.
                EmptyStateKt.EmptyState((Function2) this.first, (Function2) this.second, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here first is a LazyListState and second a BetHistoryTabViewModelAction,
                // matching the order of OnBottomReached's parameters.
                LazyListStateKt.OnBottomReached((LazyListState) this.first, (BetHistoryTabViewModelAction) this.second, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // second must be the concrete ComposableLambdaImpl class, as in case 17; another
                // Function2 implementation would fail the cast.
                ScreenshottableKt.Screenshottable((BetHistoryTabCallbacks) this.first, (ComposableLambdaImpl) this.second, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                KycDocumentsFragmentState kycDocumentsFragmentState = (KycDocumentsFragmentState) this.second;
                // Cases 6, 7, 12, 18 and 27 cast second into a local before the call, so second's
                // cast runs before first's, but the arguments still reach the composable as first
                // then second.
                KycDocumentsScreenKt.KycDocumentsBody((Modifier) this.first, kycDocumentsFragmentState, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TaxInfoSource taxInfoSource = (TaxInfoSource) this.second;
                TaxInfoDescriptionKt.TaxInfoDescription((Modifier) this.first, taxInfoSource, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TaxInfoFormKt.TaxInfoForm((Modifier) this.first, (TaxInfo) this.second, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Cases 9 and 25 both cast second to coil.decode.c, so one captured type feeds two
                // different composables.
                coil.decode.c cardAction = (coil.decode.c) this.second;
                BonusCardKt.BonusCard((BonusCardDisplayState.BonusCardContent) this.first, cardAction, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // A null second passes the String cast, so what a null title does rests on
                // toolbarWithTitle.
                AuthorizedAccountScreenKt.toolbarWithTitle((ToolbarManager) this.first, (String) this.second, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AccountInfoScreenKt.AccountInfoDetails((AccountInfoState) this.first, (Function0) this.second, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AccountInfoAction changePassword = (AccountInfoAction) this.second;
                // Both arguments share the AccountInfoAction type, so capturing them in reverse
                // order compiles and casts cleanly yet hands ChangePasswordDialog its two actions
                // swapped; cases 13 and 14 have the same property with two AlertClickAction and
                // two LocationDisabledCallback values.
                ChangePasswordDialogKt.ChangePasswordDialog((AccountInfoAction) this.first, changePassword, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FantasyRedirectionBottomSheetKt.FantasyRedirectionBottomSheet((AlertClickAction) this.first, (AlertClickAction) this.second, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LocationDisabledBottomSheetKt.LocationDisabledBottomSheet((LocationDisabledCallback) this.first, (LocationDisabledCallback) this.second, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // first is a BottomSheetBetInfo and second a BottomSheetCommandHandler; case 19
                // takes the same handler type as second but a DismissSheetAction as first.
                BetAdjustmentsBottomSheetKt.betAdjustmentsBottomSheet((BottomSheetBetInfo) this.first, (BottomSheetCommandHandler) this.second, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Cases 16 and 17 both take a ToolbarManager as first but differ in second: a
                // BetHistoryTab here, a ComposableLambdaImpl in case 17.
                BetHistoryScreenKt.SignedInBetHistoryScreen((ToolbarManager) this.first, (BetHistoryTab) this.second, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BetHistoryScreenKt.BetHistoryScreen((ToolbarManager) this.first, (ComposableLambdaImpl) this.second, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BetHistoryTabCallbacks betHistoryTabCallbacks = (BetHistoryTabCallbacks) this.second;
                // Unlike case 5, where BetHistoryTabCallbacks is first, here it is second, after
                // the BetHistoryUiItem.
                ShareBetBottomSheetKt.ShareBetBottomSheet((BetHistoryUiItem) this.first, betHistoryTabCallbacks, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WinBeingReviewedBottomSheetKt.WinBeingReviewedBottomSheet((DismissSheetAction) this.first, (BottomSheetCommandHandler) this.second, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BetStatusTagBottomSheetKt.BetStatusTagBottomSheet((TagType) this.first, (coil.compose.d) this.second, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 21: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                List list = (List) this.first;
                BetSlipLifecycleAction betSlipLifecycleAction = (BetSlipLifecycleAction) this.second;
                // first here may be any List implementation, unlike the ArrayList required by case
                // 2.
                BetResultBottomSheetKt.BetResultBottomSheet(list, betSlipLifecycleAction, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 22: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BetSlipComponentsKt.BetSlipBannerView((BetSlipBanner) this.first, (Function0) this.second, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 23: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Both captured values are view models held in the fields, so they stay referenced
                // for as long as this instance does.
                BetSlipEntryPointKt.BetSlipEntryPoint((QuickSlipViewModel) this.first, (SelectedAltLinesViewModel) this.second, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 24: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BetSlipSharedKt.BonusTypeContent((BonusType) this.first, (Function0) this.second, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 25: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OddsOnboardingBottomSheetKt.OddsOnboardingBottomSheet((StateUpdateLambda) this.first, (coil.decode.c) this.second, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 26: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Cases 26 and 28 and the default share the shape of an item plus a Function0 for
                // PickemPlusComponentsKt composables; case 27 differs by taking a
                // MoneyLineSelectionHandler as second.
                PickemPlusComponentsKt.LeagueHeader((LeagueHeaderItem) this.first, (Function0) this.second, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 27: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MoneyLineSelectionHandler moneyLineSelectionHandler = (MoneyLineSelectionHandler) this.second;
                PickemPlusComponentsKt.MoneyLine((MoneyLineInfo) this.first, moneyLineSelectionHandler, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            case 28: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PickemPlusComponentsKt.PlayerHeader((PlayerHeaderInfo) this.first, (Function0) this.second, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
            // Reached by classId 29 and by any other id outside 0 to 28, since no branch checks
            // for an unexpected value.
            default: {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // first must be a ViewAllPicksItem and second a Function0, whatever the classId
                // that led here.
                PickemPlusComponentsKt.ViewAllPicksButton((ViewAllPicksItem) this.first, (Function0) this.second, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
