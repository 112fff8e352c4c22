/*
 * Replays either PlaceholderBlock or RewardsHubCardKt.countdownTag with a stored Modifier, color
 * value and change mask. The constructor chooses which one: only the order of its first two
 * parameters decides the variant. invoke casts its first argument to Composer, unboxes and
 * discards the second, and passes the mask with its lowest bit set.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderOrCardComposable implements Function2 {
    public final int $changed;
    // Selects which composable is recomposed: 0 = tax info placeholder, otherwise rewards hub card
    public final int variant;
    public final long $textColor;
    public final Modifier $this_PlaceholderBlock;

    /**
     * Color first, then Modifier: this sets variant 1, so invoke calls countdownTag.
     */
    public PlaceholderOrCardComposable(long j, Modifier modifier, int i) {
        this.variant = 1;
        this.$textColor = j;
        this.$this_PlaceholderBlock = modifier;
        this.$changed = i;
    }

    /**
     * Modifier first, then color: this sets variant 0, so invoke calls PlaceholderBlock.
     */
    public PlaceholderOrCardComposable(Modifier modifier, long j, int i) {
        this.variant = 0;
        this.$this_PlaceholderBlock = modifier;
        this.$textColor = j;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                TaxInfoFormPlaceholderKt.PlaceholderBlock(RecomposeScopeImplKt.a(this.$changed | 1), this.$textColor, composer, this.$this_PlaceholderBlock);
                return Unit.a;
            default:
                RewardsHubCardKt.countdownTag(RecomposeScopeImplKt.a(this.$changed | 1), this.$textColor, composer, this.$this_PlaceholderBlock);
                return Unit.a;
        }
    }
}
