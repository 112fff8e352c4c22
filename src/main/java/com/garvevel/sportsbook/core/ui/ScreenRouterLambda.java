/*
 * Replays one of eleven composable calls when Compose invokes it with a Composer, using arguments
 * captured at construction: hyperlink text, MFA screens, account, payment methods, limits,
 * exclusion, rewards and settings. Six Object slots plus one flags word serve every branch, and
 * classId chooses which function runs and how each slot is cast back. Three typed constructors fix
 * classId at 6, 2 or 5. A positional constructor takes classId from the caller and must receive
 * its arguments in the order that branch's casts expect. The second argument of invoke is never
 * read.
 */
package com.garvevel.sportsbook.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import com.garvevel.sportsbook.data.profile.domain.model.MfaMethodType;
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitPeriod;
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitType;
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState;
import com.garvevel.sportsbook.features.auth.presentation.mfa.disable.DisableMfaMethodWarningScreenKt;
import com.garvevel.sportsbook.features.auth.presentation.mfa.disable.DisableMfaState;
import com.garvevel.sportsbook.features.auth.presentation.mfa.enable.EnableMfaViewModelAction;
import com.garvevel.sportsbook.features.auth.presentation.mfa.enable.model.EnableMfaState;
import com.garvevel.sportsbook.features.auth.presentation.mfa.enable.ui.EnableMfaScreenKt;
import com.garvevel.sportsbook.features.auth.presentation.mfa.verify.model.VerifyMfaState;
import com.garvevel.sportsbook.features.auth.presentation.mfa.verify.ui.VerifyMfaScreenKt;
import com.garvevel.sportsbook.screens.account.AccountViewModel;
import com.garvevel.sportsbook.screens.account.ui.UnauthorizedAccountScreenKt;
import com.garvevel.sportsbook.screens.payment.deposit.component.SavedPaymentMethodsSectionKt;
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositTypesState;
import com.garvevel.sportsbook.screens.responsiblegaming.ExclusionDetailViewModel;
import com.garvevel.sportsbook.screens.responsiblegaming.component.LimitCardKt;
import com.garvevel.sportsbook.screens.responsiblegaming.model.ExclusionPeriod;
import com.garvevel.sportsbook.screens.responsiblegaming.model.ExclusionType;
import com.garvevel.sportsbook.screens.responsiblegaming.ui.ExclusionDetailScreenKt;
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubActions;
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubScreenKt;
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubUiState;
import com.garvevel.sportsbook.screens.settings.model.SettingsUiState;
import com.garvevel.sportsbook.screens.settings.ui.SettingsScreenKt;
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Field names follow the positional constructor, not the branch contents. The modifier slot holds
 * an EnableMfaState in branch 3 and a ToolbarManager in branch 9 and the default branch. The state
 * slot holds text, a screen state, a toolbar manager or a callback, depending on the branch.
 */
public final class ScreenRouterLambda implements Function2 {
    public final int classId;
    public final int changedFlags;
    public final Object fifthArg;
    public final Object fourthArg;
    public final Object modifier;
    public final Object secondArg;
    public final Object state;
    public final Object thirdArg;

    /**
     * Saved-payment-methods shape: the text goes to state and depositTypesState to secondArg, and
     * branch 6 passes them back as depositTypesState then text, matching this parameter order.
     */
    public ScreenRouterLambda(Modifier modifier, DepositTypesState depositTypesState, String text, List firstList, List secondList, Function1 onAction, int changedFlags) {
        this.classId = 6;
        this.modifier = modifier;
        this.secondArg = depositTypesState;
        this.state = text;
        this.thirdArg = firstList;
        this.fourthArg = secondList;
        this.fifthArg = onAction;
        this.changedFlags = changedFlags;
    }

    /**
     * MFA-warning shape: the state comes first here, and branch 2 passes the modifier third to
     * DisableMfaMethodWarningScreen, just as this parameter list does.
     */
    public ScreenRouterLambda(DisableMfaState disableMfaState, MfaMethodType mfaMethodType, Modifier modifier, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changedFlags) {
        this.classId = 2;
        this.state = disableMfaState;
        this.secondArg = mfaMethodType;
        this.modifier = modifier;
        this.thirdArg = firstAction;
        this.fourthArg = secondAction;
        this.fifthArg = thirdAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Unauthorized-account shape: toolbarManager goes to state and items to secondArg, and branch
     * 5 restores this parameter order.
     */
    public ScreenRouterLambda(ToolbarManager toolbarManager, Modifier modifier, List items, AccountViewModel accountViewModel, Function1 firstAction, Function1 secondAction, int changedFlags) {
        this.classId = 5;
        this.state = toolbarManager;
        this.modifier = modifier;
        this.secondArg = items;
        this.thirdArg = accountViewModel;
        this.fourthArg = firstAction;
        this.fifthArg = secondAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Positional shape: argument n goes to the nth slot in the order modifier, state, secondArg,
     * thirdArg, fourthArg, fifthArg, whatever its type. For classId 8, passing (modifier,
     * exclusionType, exclusionPeriod, toolbarManager, viewModel, onAction) puts the toolbar
     * manager in thirdArg, which branch 8 passes fourth to ExclusionDetailScreen. A slot holding
     * the wrong type fails with ClassCastException only when invoke runs.
     */
    public ScreenRouterLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changedFlags, int classId) {
        this.classId = classId;
        this.modifier = first;
        this.state = second;
        this.secondArg = third;
        this.thirdArg = fourth;
        this.fourthArg = fifth;
        this.fifthArg = sixth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch sets bit 0 of changedFlags and normalises it with updateChangedFlags before
        // the call. Only classIds 0 to 9 are matched, so any other value, negative values
        // included, falls through to the settings screen.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Branches 0 and 1 read the same slots except the last one, which is a
                // HyperlinkData for TextWithHyperlink and a List for TextWithHyperlinkContent.
                TextWithHyperlinkKt.TextWithHyperlink((Modifier) this.modifier, (String) this.state, (TextStyle) this.secondArg, (SpanStyle) this.thirdArg, (SpanStyle) this.fourthArg, (HyperlinkData) this.fifthArg, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TextWithHyperlinkKt.TextWithHyperlinkContent((Modifier) this.modifier, (String) this.state, (TextStyle) this.secondArg, (SpanStyle) this.thirdArg, (SpanStyle) this.fourthArg, (List) this.fifthArg, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The call order here is state, method type, modifier, then the three callbacks
                // from thirdArg, fourthArg and fifthArg.
                Function0 thirdAction = (Function0) this.fifthArg;
                DisableMfaMethodWarningScreenKt.DisableMfaMethodWarningScreen((DisableMfaState) this.state, (MfaMethodType) this.secondArg, (Modifier) this.modifier, (Function0) this.thirdArg, (Function0) this.fourthArg, thirdAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 firstAction = (Function1) this.state;
                EnableMfaViewModelAction enableMfaViewModelAction = (EnableMfaViewModelAction) this.secondArg;
                EnableMfaViewModelAction otherEnableMfaViewModelAction = (EnableMfaViewModelAction) this.thirdArg;
                Function1 secondAction = (Function1) this.fourthArg;
                Function1 thirdAction = (Function1) this.fifthArg;
                // The modifier slot carries the EnableMfaState here and is passed first; the two
                // EnableMfaViewModelAction values come from secondArg and thirdArg, in that order.
                EnableMfaScreenKt.EnableMfaScreen((EnableMfaState) this.modifier, firstAction, enableMfaViewModelAction, otherEnableMfaViewModelAction, secondAction, thirdAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 secondAction = (Function0) this.fourthArg;
                Function1 thirdAction = (Function1) this.fifthArg;
                // The slots pass through in stored order, typed as Modifier, VerifyMfaState,
                // Function1, Function0, Function0 and Function1.
                VerifyMfaScreenKt.VerifyMfaScreen((Modifier) this.modifier, (VerifyMfaState) this.state, (Function1) this.secondArg, (Function0) this.thirdArg, secondAction, thirdAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ToolbarManager toolbarManager = (ToolbarManager) this.state;
                AccountViewModel accountViewModel = (AccountViewModel) this.thirdArg;
                Function1 firstAction = (Function1) this.fourthArg;
                Function1 secondAction = (Function1) this.fifthArg;
                // The toolbar manager in state is passed before the modifier, and the List in
                // secondArg is passed before the view model.
                UnauthorizedAccountScreenKt.UnauthorizedAccountScreen(toolbarManager, (Modifier) this.modifier, (List) this.secondArg, accountViewModel, firstAction, secondAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                List secondList = (List) this.fourthArg;
                Function1 onAction = (Function1) this.fifthArg;
                SavedPaymentMethodsSectionKt.SavedPaymentMethodsSection((Modifier) this.modifier, (DepositTypesState) this.secondArg, (String) this.state, (List) this.thirdArg, secondList, onAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 firstAction = (Function1) this.fourthArg;
                Function1 secondAction = (Function1) this.fifthArg;
                // The limit header takes its LimitType from state, its period from secondArg and
                // its LimitState from thirdArg, then the two Function1 callbacks.
                LimitCardKt.LimitHeader((Modifier) this.modifier, (LimitType) this.state, (LimitPeriod) this.secondArg, (ResponsibleGamingState.LimitState) this.thirdArg, firstAction, secondAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = (Modifier) this.modifier;
                ExclusionType exclusionType = (ExclusionType) this.state;
                ExclusionPeriod exclusionPeriod = (ExclusionPeriod) this.secondArg;
                ExclusionDetailViewModel exclusionDetailViewModel = (ExclusionDetailViewModel) this.fourthArg;
                Function0 onAction = (Function0) this.fifthArg;
                // The toolbar manager from thirdArg is passed after the period and before the view
                // model from fourthArg, so the slot order and the call order differ at this point.
                ExclusionDetailScreenKt.ExclusionDetailScreen(modifier, exclusionType, exclusionPeriod, (ToolbarManager) this.thirdArg, exclusionDetailViewModel, onAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ToolbarManager toolbarManager = (ToolbarManager) this.modifier;
                RewardsHubUiState rewardsHubUiState = (RewardsHubUiState) this.state;
                Function1 firstAction = (Function1) this.secondArg;
                Function1 secondAction = (Function1) this.thirdArg;
                RewardsHubActions rewardsHubActions = (RewardsHubActions) this.fourthArg;
                Function0 thirdAction = (Function0) this.fifthArg;
                // The modifier slot holds the ToolbarManager here and no Modifier is passed; every
                // slot maps to the call in stored order.
                RewardsHubScreenKt.RewardsHubScreen(toolbarManager, rewardsHubUiState, firstAction, secondAction, rewardsHubActions, thirdAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 firstAction = (Function1) this.secondArg;
                Function0 thirdAction = (Function0) this.fourthArg;
                Function0 fourthAction = (Function0) this.fifthArg;
                // As in branch 9, the modifier slot is a ToolbarManager. The Function1 callbacks
                // come from secondArg and thirdArg, and the two Function0 callbacks come from
                // fourthArg and fifthArg.
                SettingsScreenKt.SettingsScreen((ToolbarManager) this.modifier, (SettingsUiState) this.state, firstAction, (Function1) this.thirdArg, thirdAction, fourthAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
