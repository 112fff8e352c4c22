/*
 * Draws one icon-and-label row in bet history each time it is called with a Composer and an
 * Integer. It reuses the stored title, local image, subtitle, divider flag and highlight flag, and
 * forwards a change mask recomputed from changedFlags.
 */
package com.garvevel.sportsbook.screens.bethistory.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.core.utils.ImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetHistoryComponentContent implements Function2 {
    public final String title;
    public final ImageSource.LocalImageSource image;
    public final String subtitle;
    public final boolean showDivider;
    public final boolean isHighlighted;
    public final int changedFlags;

    public BetHistoryComponentContent(String str, ImageSource.LocalImageSource localImageSource, String str2, boolean z, boolean z2, int i) {
        this.title = str;
        this.image = localImageSource;
        this.subtitle = str2;
        this.showDivider = z;
        this.isHighlighted = z2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The arguments keep constructor order, and the Composer comes from the first invoke
        // argument.
        BetHistoryComponentsKt.BetHistoryIconLabelRow(this.title, this.image, this.subtitle, this.showDivider, this.isHighlighted, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
