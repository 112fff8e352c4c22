/*
 * Captures every argument of one AltLineIcon call so the composable can be run again later by
 * invoking this object with a Composer and a changed value. Each invoke replays the call with the
 * same icon type, enabled state, click handler and width.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.pickemplus.model.AltLineIconType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AltLineIconLambda implements Function2 {
    public final AltLineIconType iconType;
    public final boolean enabled;
    public final Function0 onClick;
    public final float width;
    public final int changedFlags;
    public final int defaultFlags;

    public AltLineIconLambda(AltLineIconType iconType, boolean enabled, Function0 onClick, float width, int changedFlags, int defaultFlags) {
        this.iconType = iconType;
        this.enabled = enabled;
        this.onClick = onClick;
        this.width = width;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the captured changedFlags feed the call, not changedArg. Bit 0 is set first, so
        // saved flags of 4 become 5 before updateChangedFlags. defaultFlags go through unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AltLineIconType iconType = this.iconType;
        float width = this.width;
        int defaultFlags = this.defaultFlags;
        PickemPlusComponentsKt.AltLineIcon(iconType, this.enabled, this.onClick, width, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
