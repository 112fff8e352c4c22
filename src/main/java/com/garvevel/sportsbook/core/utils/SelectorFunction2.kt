/*
 * Routes a two-argument call to one of four operations chosen by the integer given at
 * construction. Selector 0 draws a painter into a draw scope and returns Unit. Selector 1 returns
 * a market collection item's key, and selector 2 returns a filter item's market type id list. Any
 * other value returns an offset that centres a list item in the viewport. Arguments arrive untyped
 * and are cast inside each branch, so passing the wrong types for the chosen selector throws
 * ClassCastException.
 */
package com.garvevel.sportsbook.core.utils

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.garvevel.sportsbook.screens.pickemplus.model.FilterItem
import com.garvevel.sportsbook.screens.pickemplus.model.MarketCollectionItem

class SelectorFunction2(selector: Int): Function2<Any?, Any?, Any?> {
    private val selector = selector
    override fun invoke(a1: Any?, a2: Any?): Any? {
        return when (selector) {
            0 -> runDrawSelector((a1 as DrawScope), (a2 as ForwardingDrawInfo))
            1 -> runKeySelector((a1 as Int), (a2 as MarketCollectionItem))
            2 -> runMarketsByIdSelector((a1 as Int), (a2 as FilterItem))
            else -> calculateCenterPivot((a1 as LazyListLayoutInfo), (a2 as LazyListItemInfo))
        }
    }

    private fun runDrawSelector(drawScope: DrawScope, drawInfo: ForwardingDrawInfo) {
        // with(painter) brings the painter's DrawScope.draw extension into scope, so it can be
        // called with drawScope as receiver at the scope's full size.
        with(drawInfo.painter) {
            drawScope.draw(drawScope.size, drawInfo.alpha, drawInfo.colorFilter)
        }
    }

    /**
     * The index argument is unused here and in runMarketsByIdSelector; only the item decides the
     * result.
     */
    private fun runKeySelector(index: Int, item: MarketCollectionItem): Any {
        return item.key
    }

    private fun runMarketsByIdSelector(index: Int, item: FilterItem): Any? {
        return item.marketTypeIdList
    }

    /**
     * Example: start offset 0, end offset 1000 and item size 200 give (1000 - 0 - 200) / 2 + 0 = 400. Integer
     * division drops an odd remainder.
     */
    private fun calculateCenterPivot(layoutInfo: LazyListLayoutInfo, item: LazyListItemInfo): Int {
        val startPadding = layoutInfo.viewportStartOffset
        val endPadding = layoutInfo.viewportEndOffset
        val viewportSize = endPadding - startPadding - item.size
        return viewportSize / 2 + startPadding
    }
}
