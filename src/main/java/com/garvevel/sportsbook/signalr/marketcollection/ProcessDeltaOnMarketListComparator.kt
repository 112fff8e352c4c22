/*
 * Ranks markets by ascending sortOrder. Equal values compare as zero, so a stable sort keeps their
 * prior order.
 */
package com.garvevel.sportsbook.signalr.marketcollection

import com.garvevel.sportsbook.domain.marketcollection.MarketCollectionMessage
import java.util.Comparator

// Orders markets by their sort order.
class ProcessDeltaOnMarketListComparator<T>: Comparator<T> {
    override fun compare(
        o1: T,
        o2: T
    ): Int {
        // Casting to Market throws ClassCastException for any other element type.
        return compareValues(
            (o1 as MarketCollectionMessage.Market).sortOrder,
            (o2 as MarketCollectionMessage.Market).sortOrder)
    }
}
