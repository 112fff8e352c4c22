/*
 * Sorts markets into ascending sortOrder. T is unconstrained, so the compiler accepts any element
 * type.
 */
package com.garvevel.sportsbook.signalr.marketcollection

import com.garvevel.sportsbook.domain.marketcollection.MarketCollectionMessage
import java.util.Comparator

// Orders markets by their sort order.
class MarketSortOrderComparator<T> : Comparator<T> {
    override fun compare(
        o1: T,
        o2: T
    ): Int {
        // Any element that is not a Market throws ClassCastException here, and compareValues ranks
        // null lowest.
        return compareValues(
            (o1 as MarketCollectionMessage.Market).sortOrder,
            (o2 as MarketCollectionMessage.Market).sortOrder)
    }
}
