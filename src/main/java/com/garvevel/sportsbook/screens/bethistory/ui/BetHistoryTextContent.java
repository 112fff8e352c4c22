/*
 * Restarts one of two toggle-style composables with a title, a checked flag and a toggle callback
 * captured earlier. Variant 0 draws the share sheet's ToggleRow and variant 1 the
 * ExpandCollapseButton. The two constructors differ only in whether the String or the boolean
 * comes first, and that order alone picks the variant.
 */
package com.garvevel.sportsbook.screens.bethistory.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.pickemplus.PickemPlusComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetHistoryTextContent implements Function2 {
    public final int variant;

    public final String $title;

    public final boolean $checked;

    public final Function0 $onToggle;

    public final int $$changed;

    public BetHistoryTextContent(String title, boolean checked, Function0 onToggle, int changed) {
        this.variant = 0;
        this.$title = title;
        this.$checked = checked;
        this.$onToggle = onToggle;
        this.$$changed = changed;
    }

    public BetHistoryTextContent(boolean checked, String title, Function0 onToggle, int changed) {
        this.variant = 1;
        this.$checked = checked;
        this.$title = title;
        this.$onToggle = onToggle;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The Integer is cast and unboxed before the switch, but its value is never used.
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (this.variant) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Both targets take the changed flags and Composer first, then title, callback and
                // checked, which differs from the field order.
                ShareBetBottomSheetKt.ToggleRow(changed, composer, this.$title, this.$onToggle, this.$checked);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PickemPlusComponentsKt.ExpandCollapseButton(changed, composer, this.$title, this.$onToggle, this.$checked);
                return Unit.INSTANCE;
            }
        }
    }
}
