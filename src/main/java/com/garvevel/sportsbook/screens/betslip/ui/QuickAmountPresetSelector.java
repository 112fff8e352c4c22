package com.garvevel.sportsbook.screens.betslip.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Sends a preset stake with its position. Kind 0 sends (5, 0), kind 1 sends (10, 1), and any
 * other kind sends (50, 2).
 */
public final class QuickAmountPresetSelector implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final Function2 onSelect;

    public QuickAmountPresetSelector(Function2 onSelect, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The second value is the preset's index, from 0 to 2 in the order 5, 10, 50.
                this.onSelect.invoke(Integer.valueOf(5), Integer.valueOf(0));
                return Unit.INSTANCE;
            case 1:
                this.onSelect.invoke(Integer.valueOf(10), Integer.valueOf(1));
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(Integer.valueOf(50), Integer.valueOf(2));
                return Unit.INSTANCE;
        }
    }
}
