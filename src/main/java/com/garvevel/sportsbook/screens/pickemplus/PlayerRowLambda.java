/*
 * Captures one PlayerRow call (the player item, selection and expansion states and five callbacks)
 * and replays it with the supplied Composer each time it is invoked. The callbacks are forwarded
 * untouched, so the row raises its events through the same functions captured when this object was
 * built.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.pickemplus.model.PlayerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;

public final class PlayerRowLambda implements Function2 {
    public final PlayerItem player;
    public final boolean selected;
    public final Function1 onSelect;
    public final Function4 onBetClick;
    public final Function0 onExpand;
    public final boolean expanded;
    public final Function6 onDetailClick;
    public final Function0 onHeaderClick;
    public final int changedFlags;

    /**
     * selected and expanded are fixed at construction because the fields are final, so showing a
     * different state needs a new instance.
     */
    public PlayerRowLambda(PlayerItem playerItem, boolean selected, Function1 onSelect, Function4 onBetClick, Function0 onExpand, boolean expanded, Function6 onDetailClick, Function0 onHeaderClick, int changedFlags) {
        this.player = playerItem;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onBetClick = onBetClick;
        this.onExpand = onExpand;
        this.expanded = expanded;
        this.onDetailClick = onDetailClick;
        this.onHeaderClick = onHeaderClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only changedFlags shape the row's flags: bit 0 is set, so 16 becomes 17, and changedArg
        // is used only for its Integer cast. PlayerRow receives no default mask from this call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PlayerItem playerItem = this.player;
        Function1 onSelect = this.onSelect;
        Function4 onBetClick = this.onBetClick;
        Function0 onExpand = this.onExpand;
        Function6 onDetailClick = this.onDetailClick;
        Function0 onHeaderClick = this.onHeaderClick;
        PickemPlusComponentsKt.PlayerRow(playerItem, this.selected, onSelect, onBetClick, onExpand, this.expanded, onDetailClick, onHeaderClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
