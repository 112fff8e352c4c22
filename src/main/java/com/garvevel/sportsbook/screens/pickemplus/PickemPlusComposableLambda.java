/*
 * One rerun body shared by five composables, selected by kind: the match anchor row, a rewards
 * expiration tag, a display card, a transaction properties grid and a single transaction property.
 * Each branch casts first and second to the types its target needs and calls it with the caller's
 * Composer. The two ints change roles by kind. For kind 0, number is a plain argument and flags is
 * the changed mask. For the other kinds, number is the changed mask and flags is the defaults
 * mask.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCardExpirationTag;
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCardKt;
import com.garvevel.sportsbook.ui.component.card.UnderdogDisplayCardKt;
import com.garvevel.sportsbook.ui.transactions.component.TransactionPropertiesGridKt;
import com.garvevel.sportsbook.ui.transactions.component.TransactionPropertyKt;
import com.garvevel.sportsbook.ui.transactions.model.TransactionPropertyItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickemPlusComposableLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int number;
    public final int flags;

    /**
     * General constructor with kind as the last argument; kinds 0 and 3 also have their own
     * constructors below.
     */
    public PickemPlusComposableLambda(int i, Object obj, Object obj2, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.number = i;
        this.flags = i2;
    }

    /**
     * Fixes kind 3: the list goes into first and the modifier into second, which matches the casts
     * in the grid branch.
     */
    public PickemPlusComposableLambda(Modifier modifier, List list, int i, int i2) {
        this.kind = 3;
        this.second = modifier;
        this.first = list;
        this.number = i;
        this.flags = i2;
    }

    /**
     * Fixes kind 0: number is the int argument given to MatchAnchorRow, and flags is its changed
     * mask.
     */
    public PickemPlusComposableLambda(List list, int i, MarketCollectionScrollAction marketCollectionScrollAction, int i2) {
        this.kind = 0;
        this.first = list;
        this.number = i;
        this.second = marketCollectionScrollAction;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 to 3 falls through to the transaction property branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                List list = (List) this.first;
                // Only in this branch is flags the mask that gets its lowest bit set, so for
                // example flags 2 becomes 3.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MarketCollectionScrollAction marketCollectionScrollAction = (MarketCollectionScrollAction) this.second;
                PickemPlusMatchAnchorComponentsKt.MatchAnchorRow(list, this.number, marketCollectionScrollAction, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                RewardsHubCardExpirationTag expirationTag = (RewardsHubCardExpirationTag) this.first;
                Modifier modifier = (Modifier) this.second;
                // Here number is the changed mask, and flags passes through as the defaults mask.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                RewardsHubCardKt.ExpirationTag(expirationTag, modifier, composer2, changed2, this.flags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier modifier2 = (Modifier) this.first;
                Function2 content = (Function2) this.second;
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                UnderdogDisplayCardKt.UnderdogDisplayCard(modifier2, content, composer3, changed3, this.flags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier modifier3 = (Modifier) this.second;
                List<?> list2 = (List) this.first;
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                // Same mask layout as kinds 1 and 2. The list is read from first even though the
                // dedicated constructor takes the modifier as its first argument.
                TransactionPropertiesGridKt.TransactionPropertiesGrid(modifier3, list2, composer4, changed4, this.flags);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                TransactionPropertyItem transactionPropertyItem = (TransactionPropertyItem) this.first;
                Modifier modifier4 = (Modifier) this.second;
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                TransactionPropertyKt.TransactionProperty(transactionPropertyItem, modifier4, composer5, changed5, this.flags);
                return Unit.INSTANCE;
        }
    }
}
