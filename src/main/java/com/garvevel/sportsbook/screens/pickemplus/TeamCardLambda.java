/*
 * Keeps the arguments of one TeamCard call (card info, modifier, click handler, selected and
 * enabled states, stripe side and flag words) and replays that call with the given Composer on
 * each invoke.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.screens.pickemplus.model.TeamCardInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TeamCardLambda implements Function2 {
    public final TeamCardInfo teamCard;
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean selected;
    public final boolean enabled;
    public final TeamStripesSide stripesSide;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The two booleans come as selected, then enabled, and TeamCard receives them in that order.
     * The types would not catch a swap of the two at a call site.
     */
    public TeamCardLambda(TeamCardInfo teamCardInfo, Modifier modifier, Function0 onClick, boolean selected, boolean enabled, TeamStripesSide teamStripesSide, int changedFlags, int defaultFlags) {
        this.teamCard = teamCardInfo;
        this.modifier = modifier;
        this.onClick = onClick;
        this.selected = selected;
        this.enabled = enabled;
        this.stripesSide = teamStripesSide;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of the stored flags is set before updateChangedFlags, so 6 becomes 7. defaultFlags
        // pass through as stored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TeamCardInfo teamCardInfo = this.teamCard;
        boolean selected = this.selected;
        boolean enabled = this.enabled;
        TeamStripesSide teamStripesSide = this.stripesSide;
        int defaultFlags = this.defaultFlags;
        PickemPlusComponentsKt.TeamCard(teamCardInfo, this.modifier, this.onClick, selected, enabled, teamStripesSide, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
