/*
 * Click handler for reward-hub cards, built in one of two shapes depending on which constructor
 * runs. The List-and-Function1 form passes the card at index to the callback. The
 * ArrayList-and-MutableState form stores a Visible terms state for that card. The two Object
 * fields hold whichever pair was given, so invoke() casts them according to variant.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.ui;

import androidx.compose.runtime.MutableState;

import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCardModel;
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubTermsAndConditionsState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RewardsHubCardClickAction implements Function0 {
    // 0 passes the item to a callback, 1 shows its terms dialog
    public final int variant;
    public final Object $itemsOrCallback;
    public final int $index;
    public final Object $stateOrItems;

    public RewardsHubCardClickAction(ArrayList cards, int index, MutableState termsState) {
        this.variant = 1;
        this.$itemsOrCallback = cards;
        this.$index = index;
        this.$stateOrItems = termsState;
    }

    public RewardsHubCardClickAction(List items, int index, Function1 onClick) {
        this.variant = 0;
        this.$itemsOrCallback = onClick;
        this.$stateOrItems = items;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // The list is read at click time, not when the handler is built. get(index) throws
                // IndexOutOfBoundsException if the list no longer has index+1 elements.
                Object item = ((List) this.$stateOrItems).get(this.$index);
                ((Function1) this.$itemsOrCallback).invoke(item);
                return Unit.INSTANCE;
            }
            default: {
                ((MutableState) this.$stateOrItems).setValue(new RewardsHubTermsAndConditionsState.Visible(
                        (RewardsHubCardModel) ((ArrayList) this.$itemsOrCallback).get(this.$index)));
                return Unit.INSTANCE;
            }
        }
    }
}
