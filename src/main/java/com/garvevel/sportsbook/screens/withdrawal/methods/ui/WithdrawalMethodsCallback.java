/*
 * Packs several zero-argument UI actions into one Function0, with kind choosing which branch
 * invoke() runs and target and argument holding that branch's receiver and input. Kinds 0 and 2
 * forward the constraint of a full screen constraint alert to a view model. Kind 1 hands the
 * selected method of a Success state to a callback, and kind 3 reports a chosen method. Any other
 * kind delegates to ConversationRatingCard. Each cast expects the types that kind needs, so
 * mismatched constructor arguments fail with ClassCastException inside invoke().
 */
package com.garvevel.sportsbook.screens.withdrawal.methods.ui;

import android.content.Context;

import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintAlertState;
import com.garvevel.sportsbook.screens.withdrawal.WithdrawalViewModel;
import com.garvevel.sportsbook.screens.withdrawal.methods.WithdrawalMethodsViewModel;
import com.garvevel.sportsbook.screens.withdrawal.methods.model.WithdrawalMethod;

import io.intercom.android.sdk.blocks.ConversationRatingCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WithdrawalMethodsCallback implements Function0 {
    /**
     * Input for the chosen branch: a full screen constraint alert state, a Function1 callback, a
     * WithdrawalMethod or a Context, depending on kind.
     */
    public final Object argument;
    /**
     * Receiver the branch acts on: a view model, a Success UI state or a ConversationRatingCard,
     * depending on kind.
     */
    public final Object target;
    // Selects which action this callback performs.
    public final int kind;

    public WithdrawalMethodsCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        WithdrawalMethod withdrawalMethod;
        switch (this.kind) {
            case 0:
                ((WithdrawalMethodsViewModel) this.target).clearAndInvokeAlert(((ConstraintAlertState.ConstraintFullScreenAlertState) this.argument).constraint);
                break;
            case 1:
                WithdrawalMethodsViewModel.WithdrawalMethodsUiState.Success success = (WithdrawalMethodsViewModel.WithdrawalMethodsUiState.Success) this.target;
                // NONE maps to null, so a selection of NONE or null skips the callback and
                // invoke() returns Unit.
                if (success.selectedWithdrawalMethod == WithdrawalMethod.NONE) {
                    withdrawalMethod = null;
                } else {
                    withdrawalMethod = success.selectedWithdrawalMethod;
                }
                if (withdrawalMethod != null) {
                    ((Function1) this.argument).invoke(withdrawalMethod);
                    break;
                }
                break;
            case 2:
                ((WithdrawalViewModel) this.target).onConstraintAlertClicked(((ConstraintAlertState.ConstraintFullScreenAlertState) this.argument).constraint);
                break;
            case 3:
                ((WithdrawalViewModel) this.target).onWithdrawalMethodSelected((WithdrawalMethod) this.argument);
                break;
            default:
                // Only this branch returns the delegate's own result; every other kind breaks out
                // to return Unit.
                return ConversationRatingCard.a((ConversationRatingCard) this.target, (Context) this.argument);
        }
        return Unit.INSTANCE;
    }
}
