/*
 * Captures every argument of one MarketCollectionLazyColumn call so that Compose can run that call
 * again later by invoking this object with a Composer. invoke replays the stored values in their
 * original order, appends the composer, and then passes the three stored change masks and the
 * defaults mask.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garvevel.sportsbook.core.ui.composables.CollapsingHeaderInfo
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.CDARichDocumentRenderer

/**
 * Recomposer for [MarketCollectionLazyColumn].
 */
public class MarketCollectionRecomposer(
    public val items: List<Any?>,
    public val selectedTabIndex: Int,
    public val listState: LazyListState,
    public val onHeaderClick: () -> Unit,
    public val onItemClick: (item: Any?) -> Unit,
    public val onSelectionChanged: (eventMarketSelectionList: List<Any?>, eventId: Int, analyticsData: Any?, selectedBetInfo: Any?) -> Unit,
    public val onRowSelected: (eventMarketSelectionList: List<Any?>, eventId: Int, analyticsData: Any?, selectedBetInfo: Any?) -> Unit,
    public val onMarketSelected: (Any?, Any?, Any?, Any?) -> Unit,
    public val onPlayerRowSelected: (playerHeaderInfo: Any?, line: Any?, eventId: Any?, marketLineGroupingKey: Any?, balancedLine: Any?, altLinesPageOpenedAnalyticsData: Any?) -> Unit,
    public val onDetailsClick: (headerCollapsingAnalyticsData: Any?) -> Unit,
    public val onScroll: (Any?) -> Unit,
    public val onExpand: () -> Unit,
    public val showHeader: Boolean,
    public val onCollapse: () -> Unit,
    public val isExpanded: Boolean,
    public val onLoadMore: () -> Unit,
    public val isSticky: Boolean,
    public val onPageChange: (Any?) -> Unit,
    public val onFilterTap: (Any?) -> Unit,
    public val onMatchTap: (Any?) -> Unit,
    public val onPlayerTap: (Any?) -> Unit,
    public val richDocumentRenderer: CDARichDocumentRenderer,
    public val headerHeight: Float,
    public val headerInfo: CollapsingHeaderInfo,
    public val onMarketTap: (Any?) -> Unit,
    public val changed: Int,
    public val changed1: Int,
    public val changed2: Int,
    public val defaults: Int,
) : Function2<Composer, Int, Unit> {
  // Only the stored values are used, so a rerun sees exactly what the earlier call received, apart
  // from the adjusted masks.
  public override fun invoke(composer: Composer, changedFlags: Int) {
    // Only the first mask gets 1 ORed in, which Compose reads as forcing this call to recompose
    // even when its arguments compare equal. The three masks together cover the 25 parameters.
    // Each mask goes through updateChangedFlags before it is passed on, while defaults is passed
    // unchanged.
    MarketCollectionLazyColumn(
        items,
        selectedTabIndex,
        listState,
        onHeaderClick,
        onItemClick,
        onSelectionChanged,
        onRowSelected,
        onMarketSelected,
        onPlayerRowSelected,
        onDetailsClick,
        onScroll,
        onExpand,
        showHeader,
        onCollapse,
        isExpanded,
        onLoadMore,
        isSticky,
        onPageChange,
        onFilterTap,
        onMatchTap,
        onPlayerTap,
        richDocumentRenderer,
        headerHeight,
        headerInfo,
        onMarketTap,
        composer,
        updateChangedFlags(changed or 1),
        updateChangedFlags(changed1),
        updateChangedFlags(changed2),
        defaults,
    )
  }
}
