/*
 * Calls m1 on the stored Density with a constant chosen by variant, 5000 for variant 0 and 6 for
 * any other value, and returns the boxed result of that call.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class DpToPxConverter
implements Function0 {
    public final int variant;
    public final Density density;

    public DpToPxConverter(Density density, int variant) {
        this.variant = variant;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.density.m1(5000);
            default:
                return this.density.m1(6);
        }
    }
}
