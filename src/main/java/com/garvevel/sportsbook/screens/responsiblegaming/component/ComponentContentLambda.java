/*
 * Compose restart callback that draws one of two labels again with arguments captured from an
 * earlier call. The constructor that was used sets kind, and invoke switches on it to call
 * ExclusionCardLabel or LegendItem with the held modifier and text and the Composer it receives.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.ui.component.progress.ProgressBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentContentLambda implements Function2 {
    // 0 renders the exclusion card content, anything else the progress bar content
    public final int kind;
    public final Modifier modifier;
    public final String text;
    /**
     * Changed flags from the original call; invoke ORs in 1, the force bit, before passing them
     * through updateChangedFlags.
     */
    public final int changed;

    /**
     * Modifier-first argument order selects kind 0, ExclusionCardLabel.
     */
    public ComponentContentLambda(Modifier modifier, String str, int i) {
        this.kind = 0;
        this.modifier = modifier;
        this.text = str;
        this.changed = i;
    }

    /**
     * Text-first argument order selects kind 1, the progress bar LegendItem.
     */
    public ComponentContentLambda(String str, Modifier modifier, int i) {
        this.kind = 1;
        this.text = str;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The two targets take modifier and text in opposite orders, so each branch passes the
        // fields in its callee's order; the second argument was cast and dereferenced above, but
        // its value is not used.
        switch (this.kind) {
            case 0:
                ExclusionCardKt.ExclusionCardLabel(this.modifier, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                ProgressBarKt.LegendItem(this.text, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
