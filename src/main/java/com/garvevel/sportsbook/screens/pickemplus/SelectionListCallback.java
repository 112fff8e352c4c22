/*
 * A click handler for selection lists with three modes chosen by kind. Kinds 0 and 1 report a
 * money-line pick to a MoneyLineSelectionHandler with the shared list, a fixed index and the odds
 * of the first or second option. Any other kind maps the SelectionInfo list to bare selections and
 * passes the tapped selection's index and odds to a three-argument function.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import com.garvevel.sportsbook.screens.pickemplus.model.MoneyLineInfo;
import com.garvevel.sportsbook.screens.pickemplus.model.SelectionInfo;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SelectionListCallback implements Function0 {
    public final ArrayList selections;
    public final int kind;
    public final Object second;
    public final Object first;

    /**
     * kind comes from the caller; 0 and 1 select the money-line branches.
     */
    public SelectionListCallback(MoneyLineSelectionHandler moneyLineSelectionHandler, ArrayList arrayList, MoneyLineInfo moneyLineInfo, int i) {
        this.kind = i;
        this.first = moneyLineSelectionHandler;
        this.selections = arrayList;
        this.second = moneyLineInfo;
    }

    /**
     * Fixes kind 2, so invoke takes the mapping branch.
     */
    public SelectionListCallback(ArrayList arrayList, SelectionInfo selectionInfo, Function3 function3) {
        this.kind = 2;
        this.selections = arrayList;
        this.first = selectionInfo;
        this.second = function3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Float odds = ((MoneyLineInfo) this.second).firstOption.odds;
                ((MoneyLineSelectionHandler) this.first).invoke(this.selections, 0, odds);
                return Unit.INSTANCE;
            case 1:
                Float odds2 = ((MoneyLineInfo) this.second).secondOption.odds;
                ((MoneyLineSelectionHandler) this.first).invoke(this.selections, 1, odds2);
                return Unit.INSTANCE;
            default:
                Iterable<SelectionInfo> list = this.selections;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (SelectionInfo selectionInfo : list) {
                    arrayList.add(selectionInfo.selection);
                }
                SelectionInfo selectionInfo2 = (SelectionInfo) this.first;
                ((Function3) this.second).invoke(arrayList, Integer.valueOf(arrayList.indexOf(selectionInfo2.selection)), selectionInfo2.odds);
                return Unit.INSTANCE;
        }
    }
}
