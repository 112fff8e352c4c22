/*
 * Lets the Compose runtime re-run one of two exclusion screen composables with the onBack callback
 * and ToolbarManager from the first call. Variant 0 re-runs shortTermExclusionScreen, and any
 * other value re-runs longTermExclusionScreen.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExclusionScreenLambda implements Function2 {
    // 0 recomposes shortTermExclusionScreen, any other value exclusionScreen
    public final int variant;
    public final int $$changed;
    public final Function1 $onBack;
    public final ToolbarManager $toolbarManager;

    public ExclusionScreenLambda(Function1 onBack, ToolbarManager toolbarManager, int changed, int variant) {
        this.variant = variant;
        this.$onBack = onBack;
        this.$toolbarManager = toolbarManager;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0: {
                // ORing 1 sets the lowest bit of the captured mask, which Compose reads as a
                // forced call. For example, a captured 6 becomes 7 before updateChangedFlags
                // adjusts it. The second invoke argument is never read.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ToolbarManager toolbarManager = this.$toolbarManager;
                ExclusionScreenKt.shortTermExclusionScreen(this.$onBack, toolbarManager, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ToolbarManager toolbarManager = this.$toolbarManager;
                ExclusionScreenKt.longTermExclusionScreen(this.$onBack, toolbarManager, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
