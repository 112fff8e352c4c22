/*
 * Argument-free lambda whose meaning depends on a case number and on the type of the single
 * captured object. It dispatches a reducer to the quick-slip store, reads a Lottie animation's
 * value, runs one of two other callbacks, or asks a Density for a value. Each branch casts this$0
 * to the type it expects, so pairing an object with the wrong case number throws
 * ClassCastException.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import androidx.compose.ui.unit.Density;

import com.airbnb.lottie.compose.LottieAnimatable;
import com.garvevel.sportsbook.features.auth.statemanager.ReducerLambda;
import com.garvevel.sportsbook.screens.betslip.BonusSheetLambda;
import com.garvevel.sportsbook.screens.betslip.QuickSlipViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchLambda implements Function0<Object> {
    public final int caseIndex;
    public final Object this$0;

    public DispatchLambda(Object obj, int i) {
        this.caseIndex = i;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                QuickSlipViewModel quickSlipViewModel = (QuickSlipViewModel) this.this$0;
                ReducerLambda reducerLambda = new ReducerLambda(19);
                quickSlipViewModel.store.dispatch(reducerLambda);
                return Unit.INSTANCE;
            }
            case 1:
                // Returns a boxed float rather than Unit, which is why the class is typed as
                // Function0 of Object.
                return ((Number) ((LottieAnimatable) this.this$0).getValue()).floatValue();
            case 2:
                ((BonusSheetLambda) this.this$0).invoke();
                return Unit.INSTANCE;
            case 3:
                ((BetSlipCallback) this.this$0).invoke();
                return Unit.INSTANCE;
            default:
                return ((Density) this.this$0).m1(100);
        }
    }
}
