/*
 * Stores every argument of a SelectionChip call, including its two changed masks and its defaults
 * mask. Later, given a Composer, invoke calls SelectionChip again with the same title, state,
 * sizes and click handler. Only the Composer comes from the caller of invoke; every other value is
 * fixed when the object is built.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipComposableLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final boolean enabled;
    public final ChipPosition position;
    public final boolean highlighted;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final float padding;
    public final Function0 onClick;
    public final int changed;
    public final int secondChanged;
    /**
     * Bit mask of the parameters that were left at their default values; each rerun passes it
     * through unchanged.
     */
    public final int defaults;

    public ChipComposableLambda(String str, String str2, boolean z, boolean z2, ChipPosition chipPosition, boolean z3, Modifier modifier, float f, float f2, float f3, Function0 function0, int i, int i2, int i3) {
        this.title = str;
        this.subtitle = str2;
        this.selected = z;
        this.enabled = z2;
        this.position = chipPosition;
        this.highlighted = z3;
        this.modifier = modifier;
        this.width = f;
        this.height = f2;
        this.padding = f3;
        this.onClick = function0;
        this.changed = i;
        this.secondChanged = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second mask covers the later parameters and is not ORed with 1; only the first mask
        // gets its lowest bit set.
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.secondChanged);
        PickemPlusComponentsKt.SelectionChip(this.title, this.subtitle, this.selected, this.enabled, this.position, this.highlighted, this.modifier, this.width, this.height, this.padding, this.onClick, composer, updatedChanged, updatedChanged2, this.defaults);
        return Unit.INSTANCE;
    }
}
