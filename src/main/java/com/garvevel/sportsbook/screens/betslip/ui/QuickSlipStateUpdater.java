/*
 * Rebuilds the quick-slip component state held in a MutableState each time it is invoked.
 * $isSingleBet picks either the single-bet or the multiple-bet UI state and title row. The current
 * QuickSlipComponentState is then read, and a copy carrying the captured values and the chosen
 * pair is written back. The only effect is the setValue on $quickSlipUiStateState, and Unit is
 * returned.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.runtime.MutableState;

import com.garvevel.sportsbook.screens.betslip.QuickSlipUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuickSlipStateUpdater implements Function0 {
    public final boolean $isSingleBet;
    public final QuickSlipUiState $singleBetUiState;
    public final QuickSlipUiState $multipleBetStateUiState;
    public final TitleRowUiState $singleBetTitleRowUiState;
    public final TitleRowUiState $titleRowUiState;
    public final QuickSlipUiState $quickSlipUiState;
    public final AnimatedTitleRowUiState $animatedTitleRowUiState;
    public final DisplayMode $uiMode;
    public final MutableState $quickSlipUiStateState;

    public QuickSlipStateUpdater(boolean isSingleBet, QuickSlipUiState singleBetUiState, QuickSlipUiState multipleBetStateUiState, TitleRowUiState singleBetTitleRowUiState, TitleRowUiState titleRowUiState,
            QuickSlipUiState quickSlipUiState, AnimatedTitleRowUiState animatedTitleRowUiState, DisplayMode uiMode, MutableState quickSlipUiStateState) {
        this.$isSingleBet = isSingleBet;
        this.$singleBetUiState = singleBetUiState;
        this.$multipleBetStateUiState = multipleBetStateUiState;
        this.$singleBetTitleRowUiState = singleBetTitleRowUiState;
        this.$titleRowUiState = titleRowUiState;
        this.$quickSlipUiState = quickSlipUiState;
        this.$animatedTitleRowUiState = animatedTitleRowUiState;
        this.$uiMode = uiMode;
        this.$quickSlipUiStateState = quickSlipUiStateState;
    }

    @Override
    public final Object invoke() {
        CubicBezierEasing easing = QuickSlipComponentsKt.quickSlipEasing;
        boolean z = $isSingleBet;
        QuickSlipUiState quickSlipUiState;
        // One flag drives both choices. True takes $singleBetUiState and
        // $singleBetTitleRowUiState; false takes $multipleBetStateUiState and $titleRowUiState.
        // The slip state and the title row therefore always come from the same mode.
        if (z) {
            quickSlipUiState = $singleBetUiState;
        } else {
            quickSlipUiState = $multipleBetStateUiState;
        }
        TitleRowUiState titleRowUiState;
        if (z) {
            titleRowUiState = $singleBetTitleRowUiState;
        } else {
            titleRowUiState = $titleRowUiState;
        }
        // The cast requires the MutableState to hold a QuickSlipComponentState. Its current value
        // is the base the copy starts from, so fields not replaced keep their present values.
        QuickSlipComponentState currentState = (QuickSlipComponentState) $quickSlipUiStateState.getValue();
        // The animated title row is read when invoked, not at construction.
        TitleRowUiState titleRow = $animatedTitleRowUiState.titleRow;
        // The final 193 is the mask copy$default uses to decide which parameters keep
        // currentState's values instead of the arguments given. Changing which fields this update
        // sets means changing the mask along with the arguments.
        $quickSlipUiStateState.setValue(QuickSlipComponentState.copy$default(currentState, $quickSlipUiState, titleRow, quickSlipUiState, titleRowUiState, $uiMode, false, false, 193));
        return Unit.INSTANCE;
    }
}
