/*
 * Callback for two composables that share one field layout. The constructor used fixes label, and
 * invoke dispatches on it. Label 0 calls BetSlipSharedKt.QuickStakeButtons with content, modifier,
 * active and color. Label 1 calls TransactionFilterCategory with text, onClick, active and
 * modifier. The two Object fields are cast back in invoke, so their runtime types must match the
 * label their constructor set.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.garvevel.sportsbook.screens.transactions.component.TransactionFilterCategoryKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SharedComposableUpdater implements Function2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int label;
    public final Modifier $modifier;
    // Function2 content for label 0, String text for label 1.
    public final Object $contentOrText;
    public final boolean $active;
    // Color for label 0, Function0 click handler for label 1.
    public final Object $colorOrOnClick;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Sets label 1. The text goes into $contentOrText and the click handler into $colorOrOnClick,
     * matching the casts in the default branch.
     */
    public SharedComposableUpdater(String text, Function0 onClick, boolean active, Modifier modifier, int changed, int changed1) {
        this.label = 1;
        this.$modifier = modifier;
        this.$contentOrText = text;
        this.$active = active;
        this.$colorOrOnClick = onClick;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    /**
     * Sets label 0. Content and color go into the shared Object fields in the order the case 0
     * cast expects.
     */
    public SharedComposableUpdater(Function2 content, Modifier modifier, boolean active, Color color, int changed, int changed1) {
        this.label = 0;
        this.$contentOrText = content;
        this.$modifier = modifier;
        this.$active = active;
        this.$colorOrOnClick = color;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The constructors only ever set label 0 or 1, so the default branch is the label 1 path.
        switch (this.label) {
            case 0:
                // In both branches, $$changed is ORed with 1 and passed through
                // updateChangedFlags, while $$changed1 is forwarded as it is.
                BetSlipSharedKt.QuickStakeButtons((Function2) this.$contentOrText, this.$modifier, this.$active, (Color) this.$colorOrOnClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
            default:
                // The argument order differs from case 0: text and onClick come first and the
                // modifier last.
                TransactionFilterCategoryKt.TransactionFilterCategory((String) this.$contentOrText, (Function0) this.$colorOrOnClick, this.$active, this.$modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return Unit.INSTANCE;
        }
    }
}
