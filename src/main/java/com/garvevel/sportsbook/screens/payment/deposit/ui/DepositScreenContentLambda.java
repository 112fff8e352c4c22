/*
 * Single Function2 restart lambda shared by four composables. The constructor chosen sets kind to
 * 0 through 3, and invoke redraws DepositBankScreen, PickemPlusMatchScreen, LimitCard or
 * TransactionsScreen respectively. Each redraw uses the stored arguments, the composer from p1 and
 * the changed mask with its lowest bit ORed in. The generic fields hold different types for
 * different kinds, so each constructor's assignments define how its branch casts them back; the
 * field names do not follow argument positions.
 */
package com.garvevel.sportsbook.screens.payment.deposit.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitPeriod;
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitType;
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState;
import com.garvevel.sportsbook.screens.payment.deposit.DepositBankViewModel;
import com.garvevel.sportsbook.screens.pickemplus.MatchScreenCallback;
import com.garvevel.sportsbook.screens.pickemplus.MatchScreenController;
import com.garvevel.sportsbook.screens.pickemplus.MatchScreenUiInfo;
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusMatchScreenKt;
import com.garvevel.sportsbook.screens.responsiblegaming.component.LimitCardKt;
import com.garvevel.sportsbook.screens.transactions.TransactionsViewModel;
import com.garvevel.sportsbook.screens.transactions.ui.TransactionsScreenKt;
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class DepositScreenContentLambda implements Function2 {
    public final int kind;
    /**
     * Per kind, modifierOrInfo is a Modifier except for kind 1 (MatchScreenUiInfo), and
     * toolbarOrType is a ToolbarManager except for kind 2 (LimitType). modelOrContent is a view
     * model, a Function4 or a LimitPeriod. valueOrState is a String, a MatchScreenController, a
     * LimitState or, for kind 3, a Function0 callback.
     */
    public final Object modifierOrInfo, toolbarOrType, modelOrContent, valueOrState;
    /**
     * Typed as kotlin.Function so one slot can hold a Function0, Function1 or Function2; for kind
     * 1 the tertiary slot holds a MatchScreenCallback, which must therefore be a Function subtype
     * for the assignment to compile.
     */
    public final Function primaryCallback, secondaryCallback, tertiaryCallback;
    public final Function1 changeHandler, selectHandler;
    /**
     * Changed mask from the original call; every kind ORs in its lowest bit before
     * updateChangedFlags, so for example 4 becomes 5.
     */
    public final int changed;

    public DepositScreenContentLambda(Modifier modifier, ToolbarManager toolbarManager, DepositBankViewModel viewModel, Function1 changeHandler, Function1 selectHandler, String value, Function0 primaryCallback, Function1 secondaryCallback, Function0 tertiaryCallback, int changed) {
        this.kind = 0;
        this.modifierOrInfo = modifier;
        this.toolbarOrType = toolbarManager;
        this.modelOrContent = viewModel;
        this.changeHandler = changeHandler;
        this.selectHandler = selectHandler;
        this.valueOrState = value;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.tertiaryCallback = tertiaryCallback;
        this.changed = changed;
    }

    /**
     * Kind 1 stores primaryCallback as the Function2 and secondaryCallback as the Function1 that
     * PickemPlusMatchScreen takes in its fifth and ninth argument positions.
     */
    public DepositScreenContentLambda(ToolbarManager toolbarManager, MatchScreenUiInfo uiInfo, Function4 content, MatchScreenController controller, Function2 primaryCallback, Function1 changeHandler, Function1 selectHandler, MatchScreenCallback callback, Function1 secondaryCallback, int changed) {
        this.kind = 1;
        this.toolbarOrType = toolbarManager;
        this.modifierOrInfo = uiInfo;
        this.modelOrContent = content;
        this.valueOrState = controller;
        this.primaryCallback = primaryCallback;
        this.changeHandler = changeHandler;
        this.selectHandler = selectHandler;
        this.tertiaryCallback = callback;
        this.secondaryCallback = secondaryCallback;
        this.changed = changed;
    }

    public DepositScreenContentLambda(Modifier modifier, LimitType limitType, LimitPeriod limitPeriod, ResponsibleGamingState.LimitState limitState, Function0 primaryCallback, Function1 changeHandler, Function1 selectHandler, Function1 secondaryCallback, Function1 tertiaryCallback, int changed) {
        this.kind = 2;
        this.modifierOrInfo = modifier;
        this.toolbarOrType = limitType;
        this.modelOrContent = limitPeriod;
        this.valueOrState = limitState;
        this.primaryCallback = primaryCallback;
        this.changeHandler = changeHandler;
        this.selectHandler = selectHandler;
        this.secondaryCallback = secondaryCallback;
        this.tertiaryCallback = tertiaryCallback;
        this.changed = changed;
    }

    /**
     * Kind 3 spreads four Function0 callbacks over primaryCallback, tertiaryCallback,
     * secondaryCallback and valueOrState in parameter order; its invoke branch reads them back in
     * that same order, so TransactionsScreen receives them as they were passed.
     */
    public DepositScreenContentLambda(Modifier modifier, TransactionsViewModel viewModel, Function0 primaryCallback, Function0 tertiaryCallback, Function0 secondaryCallback, Function0 extraCallback, Function1 changeHandler, Function1 selectHandler, ToolbarManager toolbarManager, int changed) {
        this.kind = 3;
        this.modifierOrInfo = modifier;
        this.modelOrContent = viewModel;
        this.primaryCallback = primaryCallback;
        this.tertiaryCallback = tertiaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.valueOrState = extraCallback;
        this.changeHandler = changeHandler;
        this.selectHandler = selectHandler;
        this.toolbarOrType = toolbarManager;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // p2 is unboxed only as a type check and its value is not used; the stored mask
                // drives the redraw in every branch.
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String value = (String) this.valueOrState;
                DepositBankScreenKt.DepositBankScreen((Modifier) this.modifierOrInfo, (ToolbarManager) this.toolbarOrType, (DepositBankViewModel) this.modelOrContent, this.changeHandler, this.selectHandler, value, (Function0) this.primaryCallback, (Function1) this.secondaryCallback, (Function0) this.tertiaryCallback, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            // Kind 1 casts tertiaryCallback back to MatchScreenCallback and modelOrContent back to
            // the Function4 content.
            case 1: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function4 content = (Function4) this.modelOrContent;
                MatchScreenController controller = (MatchScreenController) this.valueOrState;
                PickemPlusMatchScreenKt.PickemPlusMatchScreen((ToolbarManager) this.toolbarOrType, (MatchScreenUiInfo) this.modifierOrInfo, content, controller, (Function2) this.primaryCallback, this.changeHandler, this.selectHandler, (MatchScreenCallback) this.tertiaryCallback, (Function1) this.secondaryCallback, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            // Kind 2 unpacks the LimitType, LimitPeriod and LimitState from the shared slots
            // before calling LimitCard.
            case 2: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.modifierOrInfo;
                LimitType limitType = (LimitType) this.toolbarOrType;
                LimitPeriod limitPeriod = (LimitPeriod) this.modelOrContent;
                ResponsibleGamingState.LimitState limitState = (ResponsibleGamingState.LimitState) this.valueOrState;
                LimitCardKt.LimitCard(modifier, limitType, limitPeriod, limitState, (Function0) this.primaryCallback, this.changeHandler, this.selectHandler, (Function1) this.secondaryCallback, (Function1) this.tertiaryCallback, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            // Reached by kind 3, the only remaining value the constructors set.
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TransactionsScreenKt.TransactionsScreen((Modifier) this.modifierOrInfo, (TransactionsViewModel) this.modelOrContent, (Function0) this.primaryCallback, (Function0) this.tertiaryCallback, (Function0) this.secondaryCallback, (Function0) this.valueOrState, this.changeHandler, this.selectHandler, (ToolbarManager) this.toolbarOrType, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
