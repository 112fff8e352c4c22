/*
 * Function0 that writes a fixed value into one MutableState: cases 0 and 1 store the Hidden terms
 * and conditions state, case 2 stores true, and any other index stores false.
 */
package com.garvevel.sportsbook.screens.rewardshub;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateAction implements Function0 {
    public final int caseIndex;
    /**
     * A raw MutableState, so no type check ties it to caseIndex. It must hold a terms state for
     * cases 0 and 1 and a Boolean for the rest.
     */
    public final MutableState state;

    public SetStateAction(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                RewardsHubTermsAndConditionsState.Hidden hidden = RewardsHubTermsAndConditionsState.Hidden.INSTANCE;
                this.state.setValue(hidden);
                return Unit.INSTANCE;
            }
            case 1: {
                RewardsHubTermsAndConditionsState.Hidden hidden = RewardsHubTermsAndConditionsState.Hidden.INSTANCE;
                this.state.setValue(hidden);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean value = true;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            default:
                this.state.setValue(false);
                return Unit.INSTANCE;
        }
    }

}
