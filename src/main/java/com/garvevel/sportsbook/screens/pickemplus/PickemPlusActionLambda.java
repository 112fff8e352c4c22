/*
 * A click action that turns screen data into a call on a stored handler, with kind choosing among
 * four call shapes. Kinds 0 and 2 call a six-argument function with the market id, the first
 * selection id, the label, the market type and an AltLinesPageOpenedAnalyticsData built from
 * count. Kind 1 reports a money-line pick, and any other kind sends a
 * SelectionNameTappedAnalyticsData to a one-argument function. The types held in first, second and
 * callback change with kind.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import com.garvevel.sportsbook.core.analytics.AltLinesPageOpenedAnalyticsData;
import com.garvevel.sportsbook.screens.pickemplus.model.MarketRowInfo;
import com.garvevel.sportsbook.screens.pickemplus.model.MatchItem;
import com.garvevel.sportsbook.screens.pickemplus.model.MoneyLineInfo;
import com.garvevel.sportsbook.screens.pickemplus.model.PlayerHeaderInfo;
import com.garvevel.sportsbook.screens.pickemplus.model.PlayerItem;
import com.garvevel.sportsbook.screens.pickemplus.model.SelectionInfo;
import com.garvevel.sportsbook.screens.pickemplus.model.SelectionNameTappedAnalyticsData;
import com.garvevel.sportsbook.screens.pickemplus.model.SelectionTableItem;
import com.garvevel.sportsbook.screens.pickemplus.model.SimpleTeamCardInfo;

import java.util.ArrayList;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;

public final class PickemPlusActionLambda implements Function0<Object> {
    public final Object first;
    public final Function callback;
    public final Object second;
    /**
     * The int placed in the payloads: it is stored as-is in the alt-lines analytics, offset by 2
     * in kind 1 and offset by 1 in the default kind.
     */
    public final int count;
    public final int kind;

    /**
     * General constructor for kind 0 and the default kind; kind is the last argument.
     */
    public PickemPlusActionLambda(Function function, Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.callback = function;
        this.first = obj;
        this.second = obj2;
        this.count = i;
    }

    public PickemPlusActionLambda(MoneyLineSelectionHandler moneyLineSelectionHandler, ArrayList arrayList, int i, SimpleTeamCardInfo simpleTeamCardInfo) {
        this.kind = 1;
        this.callback = moneyLineSelectionHandler;
        this.first = arrayList;
        this.count = i;
        this.second = simpleTeamCardInfo;
    }

    public PickemPlusActionLambda(MarketRowInfo marketRowInfo, Function6 function6, PlayerItem playerItem, int i) {
        this.kind = 2;
        this.first = marketRowInfo;
        this.callback = function6;
        this.second = playerItem;
        this.count = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                MarketRowInfo marketRowInfo = (MarketRowInfo) this.first;
                String str = marketRowInfo.id;
                MatchItem matchItem = (MatchItem) this.second;
                // This reads selections.get(0), so an empty selection list throws
                // IndexOutOfBoundsException here.
                Long l = ((SelectionInfo) marketRowInfo.selections.get(0)).selection.id;
                String str2 = marketRowInfo.label;
                if (str2 == null) {
                    // A null label becomes an empty string. The money-line name below also stays
                    // empty when there is no money line or its first option has no name.
                    str2 = "";
                }
                long j = matchItem.id;
                String str3 = "";
                MoneyLineInfo moneyLineInfo = matchItem.moneyLine;
                if (moneyLineInfo != null) {
                    String name = moneyLineInfo.firstOption.selection.name;
                    if (name != null) {
                        str3 = name;
                    }
                }
                ((Function6) this.callback).invoke(null, str, l, str2, marketRowInfo.marketType, new AltLinesPageOpenedAnalyticsData(this.count, j, str3));
                return unit;
            case 1:
                ((MoneyLineSelectionHandler) this.callback).invoke((ArrayList) this.first, Integer.valueOf(this.count + 2), ((SimpleTeamCardInfo) this.second).odds);
                return unit;
            case 2:
                MarketRowInfo marketRowInfo2 = (MarketRowInfo) this.first;
                SelectionInfo selectionInfo = (SelectionInfo) CollectionsKt.firstOrNull(marketRowInfo2.selections);
                PlayerHeaderInfo playerHeaderInfo = ((PlayerItem) this.second).header;
                ((Function6) this.callback).invoke(playerHeaderInfo, marketRowInfo2.id, ((SelectionInfo) marketRowInfo2.selections.get(0)).selection.id, marketRowInfo2.label == null ? "" : marketRowInfo2.label, marketRowInfo2.marketType, new AltLinesPageOpenedAnalyticsData(this.count, selectionInfo != null ? selectionInfo.selection.id : 0L, selectionInfo != null && selectionInfo.selection.name != null ? selectionInfo.selection.name : ""));
                return unit;
            default:
                SelectionTableItem selectionTableItem = (SelectionTableItem) this.first;
                ((Function1) this.callback).invoke(new SelectionNameTappedAnalyticsData(selectionTableItem.details.title, selectionTableItem.id, ((SelectionTableItem.SelectionTableInfo) this.second).name, this.count + 1));
                return unit;
        }
    }
}
