/*
 * A deferred click handler with two modes chosen by kind. Kind 0 calls a six-argument function for
 * a player market and attaches analytics built from the compact match. Kind 1 turns a list of
 * SelectionInfo into bare selections, finds the tapped one and reports it with its index, its odds
 * and the market label. The fields first, second and third hold different types for each kind, and
 * each constructor fixes kind to match.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import com.garvevel.sportsbook.core.analytics.AltLinesPageOpenedAnalyticsData;
import com.garvevel.sportsbook.screens.pickemplus.model.CompactMatchItem;
import com.garvevel.sportsbook.screens.pickemplus.model.MarketRowInfo;
import com.garvevel.sportsbook.screens.pickemplus.model.PlayerHeaderInfo;
import com.garvevel.sportsbook.screens.pickemplus.model.SelectionInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;

public final class PickemPlusDeferredCallback implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For kind 0 it becomes the first value of AltLinesPageOpenedAnalyticsData; for kind 1 it is
     * passed to the callback as the third argument.
     */
    public final int index;
    public final MarketRowInfo marketRowInfo;

    public PickemPlusDeferredCallback(Function6 function6, PlayerHeaderInfo playerHeaderInfo, MarketRowInfo marketRowInfo, CompactMatchItem compactMatchItem, int i) {
        this.kind = 0;
        this.first = function6;
        this.second = playerHeaderInfo;
        this.marketRowInfo = marketRowInfo;
        this.third = compactMatchItem;
        this.index = i;
    }

    public PickemPlusDeferredCallback(ArrayList list, SelectionInfo selectionInfo, MarketSelectionCallback marketSelectionCallback, int i, MarketRowInfo marketRowInfo) {
        this.kind = 1;
        this.first = list;
        this.second = selectionInfo;
        this.third = marketSelectionCallback;
        this.index = i;
        this.marketRowInfo = marketRowInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PlayerHeaderInfo playerHeaderInfo = (PlayerHeaderInfo) this.second;
                MarketRowInfo marketRowInfo = this.marketRowInfo;
                String str = marketRowInfo.id;
                CompactMatchItem compactMatchItem = (CompactMatchItem) this.third;
                // get(0) throws IndexOutOfBoundsException when the market has no selections.
                Long l = ((SelectionInfo) marketRowInfo.selections.get(0)).selection.id;
                String str2 = marketRowInfo.label;
                if (str2 == null) {
                    str2 = "";
                }
                long j = compactMatchItem.id;
                // The analytics name is the name of the first selection in the market held as the
                // second element of the match's first pair. It stays empty when there is no pair,
                // the pair's second element is null, that market has no selections, or the name is
                // null.
                String str3 = "";
                Pair pair = (Pair) CollectionsKt.firstOrNull(compactMatchItem.markets);
                if (pair != null) {
                    MarketRowInfo marketRowInfo2 = (MarketRowInfo) pair.getSecond();
                    if (marketRowInfo2 != null) {
                        SelectionInfo selectionInfo = (SelectionInfo) CollectionsKt.firstOrNull(marketRowInfo2.selections);
                        if (selectionInfo != null) {
                            String name = selectionInfo.selection.name;
                            if (name != null) {
                                str3 = name;
                            }
                        }
                    }
                }
                ((Function6) this.first).invoke(playerHeaderInfo, str, l, str2, marketRowInfo.marketType, new AltLinesPageOpenedAnalyticsData(this.index, j, str3));
                return Unit.INSTANCE;
            default:
                SelectionInfo selectionInfo2 = (SelectionInfo) this.second;
                MarketRowInfo marketRowInfo3 = this.marketRowInfo;
                List<SelectionInfo> list = (ArrayList) this.first;
                // The new list is presized to the input size, because the input is a collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (SelectionInfo selectionInfo3 : list) {
                    arrayList.add(selectionInfo3.selection);
                }
                ((MarketSelectionCallback) this.third).invoke(arrayList, Integer.valueOf(arrayList.indexOf(selectionInfo2.selection)), Integer.valueOf(this.index), selectionInfo2.odds, marketRowInfo3.label);
                return Unit.INSTANCE;
        }
    }
}
