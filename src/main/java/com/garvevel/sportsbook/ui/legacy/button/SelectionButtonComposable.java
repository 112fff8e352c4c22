package com.garvevel.sportsbook.ui.legacy.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda that recomposes SelectionButton with the captured arguments. */
public final class SelectionButtonComposable implements Function2 {
    public final boolean $enabled;
    public final String $label;
    public final Function0 $onClick;
    public final boolean $selected;
    public final int $size;
    public final int $variant;
    public final Modifier $modifier;
    public final int $changed;

    public SelectionButtonComposable(boolean selected, String label, Modifier modifier, boolean enabled, int variant, int size, Function0 onClick, int changed) {
        this.$selected = selected;
        this.$label = label;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$variant = variant;
        this.$size = size;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    /**
     * Called by the restart scope with a Composer and an Integer. The getClass call makes a null
     * or non-Integer second argument fail immediately.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the lowest changed bit, which Compose reads as forced recomposition.
        // updateChangedFlags then adjusts the other bits before the call. Every argument is held,
        // so no default bit is set.
        SelectionButtonKt.SelectionButton(this.$selected, this.$label, this.$modifier, this.$enabled, this.$variant, this.$size, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
