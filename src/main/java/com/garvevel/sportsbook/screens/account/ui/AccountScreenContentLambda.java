/*
 * Packs one of six screen-level composable calls into a single Function2 so Compose can rerun it.
 * Each constructor fixes kind and stores its arguments in the same eight Object-typed slots, but
 * in its own arrangement. invoke switches on kind and casts each slot back to the type that
 * constructor stored. It then calls AuthorizedAccountScreen, ParlayBetSlipContent,
 * PickemPlusPlayerScreen, exclusionScreenContent, Superstar Swipe Content or WithdrawalScreen,
 * passing the flags with bit zero set.
 */
package com.garvevel.sportsbook.screens.account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.screens.account.AccountViewModel;
import com.garvevel.sportsbook.screens.betslip.BetSlipUiState;
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipRemoveOrTagClick;
import com.garvevel.sportsbook.screens.betslip.ui.ParlayBetSlipCardKt;
import com.garvevel.sportsbook.screens.pickemplus.AltLinesClickCallback;
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusPlayerScreenKt;
import com.garvevel.sportsbook.screens.pickemplus.PlayerScreenUiInfo;
import com.garvevel.sportsbook.screens.pickemplus.SelectionClickCallback;
import com.garvevel.sportsbook.screens.responsiblegaming.ui.ExclusionScreenKt;
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeScreenKt;
import com.garvevel.sportsbook.screens.superstarswipe.ui.SuperstarSwipeUiState;
import com.garvevel.sportsbook.screens.withdrawal.WithdrawalViewModel;
import com.garvevel.sportsbook.screens.withdrawal.methods.model.WithdrawalMethod;
import com.garvevel.sportsbook.screens.withdrawal.ui.WithdrawalScreenKt;
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

// One class shared by several screen composables; kind selects the call and how the captured slots are read.
public final class AccountScreenContentLambda implements Function2 {
    /**
     * Set only by the constructors, to a value from 0 through 5, so the switch in invoke reaches
     * default only for kind 5.
     */
    public final int kind;
    /**
     * Slot names follow the kind 0 layout. Other kinds put unrelated values here, such as
     * PlayerScreenUiInfo for kind 2 or the Superstar Swipe success state for kind 4, so read each
     * slot by the constructor that filled it.
     */
    public final Object modifier;
    public final Object toolbarManager;
    public final Object list;
    public final Object viewModel;
    public final Object callback;
    /**
     * Holds the Function1 for kinds 0, 3 and 4, the second BetSlipRemoveOrTagClick for kind 1, and
     * the SelectionClickCallback for kind 2. Each of these must be a kotlin.Function subtype to
     * fit this field.
     */
    public final Function handler;
    public final Object trailingArgument;
    /**
     * Every branch passes updateChangedFlags(changed | 1), so 0 becomes 1, 2 becomes 3 and 1 stays
     * 1.
     */
    public final int changed;

    /**
     * Kind 0: the three callbacks go into callback, handler and trailingArgument in the order
     * AuthorizedAccountScreen takes them.
     */
    public AccountScreenContentLambda(Modifier modifier, ToolbarManager toolbarManager, List list, AccountViewModel accountViewModel, Function0 onAction, Function1 onEvent, Function1 onSecondaryEvent, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.toolbarManager = toolbarManager;
        this.list = list;
        this.viewModel = accountViewModel;
        this.callback = onAction;
        this.handler = onEvent;
        this.trailingArgument = onSecondaryEvent;
        this.changed = changed;
    }

    /**
     * Kind 3: the three strings go into viewModel, callback and trailingArgument. invoke passes
     * them to exclusionScreenContent in that order, so first stays first.
     */
    public AccountScreenContentLambda(Modifier modifier, String first, String second, String third, List list, Function1 onEvent, ToolbarManager toolbarManager, int changed) {
        this.kind = 3;
        this.modifier = modifier;
        this.viewModel = first;
        this.callback = second;
        this.trailingArgument = third;
        this.list = list;
        this.handler = onEvent;
        this.toolbarManager = toolbarManager;
        this.changed = changed;
    }

    /**
     * Kind 4: the three Function0 actions are spread over callback, list and viewModel and come
     * back out in that order, while onSwipe sits in toolbarManager.
     */
    public AccountScreenContentLambda(SuperstarSwipeUiState.Success success, Function3 onSwipe, Function1 onEvent, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function1 onSecondaryEvent, int changed) {
        this.kind = 4;
        this.modifier = success;
        this.toolbarManager = onSwipe;
        this.handler = onEvent;
        this.callback = firstAction;
        this.list = secondAction;
        this.viewModel = thirdAction;
        this.trailingArgument = onSecondaryEvent;
        this.changed = changed;
    }

    /**
     * Kind 5: the withdrawal method sits in list, and invoke passes it as the first argument of
     * WithdrawalScreen.
     */
    public AccountScreenContentLambda(WithdrawalMethod withdrawalMethod, Modifier modifier, ToolbarManager toolbarManager, WithdrawalViewModel withdrawalViewModel, Function0 onAction, Function1 onEvent, Function0 onSecondaryAction, int changed) {
        this.kind = 5;
        this.list = withdrawalMethod;
        this.modifier = modifier;
        this.toolbarManager = toolbarManager;
        this.viewModel = withdrawalViewModel;
        this.callback = onAction;
        this.handler = onEvent;
        this.trailingArgument = onSecondaryAction;
        this.changed = changed;
    }

    /**
     * Kind 2: the two Function4 renderers go into list and viewModel, and invoke passes them in
     * that order. Swapping either assignment swaps the renderers.
     */
    public AccountScreenContentLambda(ToolbarManager toolbarManager, PlayerScreenUiInfo playerScreenUiInfo, Function4 firstRenderer, Function4 secondRenderer, SelectionClickCallback selectionClickCallback, AltLinesClickCallback altLinesClickCallback, Function0 onAction, int changed) {
        this.kind = 2;
        this.toolbarManager = toolbarManager;
        this.modifier = playerScreenUiInfo;
        this.list = firstRenderer;
        this.viewModel = secondRenderer;
        this.handler = selectionClickCallback;
        this.trailingArgument = altLinesClickCallback;
        this.callback = onAction;
        this.changed = changed;
    }

    /**
     * Kind 1: the two BetSlipRemoveOrTagClick values land in viewModel and handler and are passed
     * out in that same order. Changing either assignment or cast alone swaps the two click
     * handlers.
     */
    public AccountScreenContentLambda(List list, BetSlipUiState.OddsChangeDirection oddsChangeDirection, BetSlipUiState.FormattedOdds formattedOdds, BetSlipRemoveOrTagClick betSlipRemoveOrTagClick, BetSlipRemoveOrTagClick betSlipRemoveOrTagClick2, Function0 onAction, Map map, int changed) {
        this.kind = 1;
        this.list = list;
        this.modifier = oddsChangeDirection;
        this.toolbarManager = formattedOdds;
        this.viewModel = betSlipRemoveOrTagClick;
        this.handler = betSlipRemoveOrTagClick2;
        this.callback = onAction;
        this.trailingArgument = map;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        // Each cast must match the slot assignment in that kind's constructor. Changing one side
        // alone makes invoke throw ClassCastException when Compose calls it. The changedFlags
        // argument is ignored.
        switch (this.kind) {
            case 0:
                AuthorizedAccountScreenKt.AuthorizedAccountScreen((Modifier) this.modifier, (ToolbarManager) this.toolbarManager, (List) this.list, (AccountViewModel) this.viewModel, (Function0) this.callback, (Function1) this.handler, (Function1) this.trailingArgument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ParlayBetSlipCardKt.ParlayBetSlipContent((List) this.list, (BetSlipUiState.OddsChangeDirection) this.modifier, (BetSlipUiState.FormattedOdds) this.toolbarManager, (BetSlipRemoveOrTagClick) this.viewModel, (BetSlipRemoveOrTagClick) this.handler, (Function0) this.callback, (Map) this.trailingArgument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                PickemPlusPlayerScreenKt.PickemPlusPlayerScreen((ToolbarManager) this.toolbarManager, (PlayerScreenUiInfo) this.modifier, (Function4) this.list, (Function4) this.viewModel, (SelectionClickCallback) this.handler, (AltLinesClickCallback) this.trailingArgument, (Function0) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                ExclusionScreenKt.exclusionScreenContent((Modifier) this.modifier, (String) this.viewModel, (String) this.callback, (String) this.trailingArgument, (List) this.list, (Function1) this.handler, (ToolbarManager) this.toolbarManager, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                SuperstarSwipeScreenKt.Content((SuperstarSwipeUiState.Success) this.modifier, (Function3) this.toolbarManager, (Function1) this.handler, (Function0) this.callback, (Function0) this.list, (Function0) this.viewModel, (Function1) this.trailingArgument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Default serves only kind 5, the withdrawal screen.
                WithdrawalScreenKt.WithdrawalScreen((WithdrawalMethod) this.list, (Modifier) this.modifier, (ToolbarManager) this.toolbarManager, (WithdrawalViewModel) this.viewModel, (Function0) this.callback, (Function1) this.handler, (Function0) this.trailingArgument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
