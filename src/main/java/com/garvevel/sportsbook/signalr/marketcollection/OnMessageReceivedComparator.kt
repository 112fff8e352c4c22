/*
 * Compares two markets so that the smaller sortOrder comes first, whatever type T is declared as.
 */
package com.garvevel.sportsbook.signalr.marketcollection

import com.garvevel.sportsbook.domain.marketcollection.MarketCollectionMessage
import java.util.Comparator

// Orders markets by their sort order.
class OnMessageReceivedComparator<T> : Comparator<T> {
    override fun compare(
        o1: T,
        o2: T
    ): Int {
        // Both casts throw ClassCastException for anything but a Market, and a null value sorts
        // before any other.
        return compareValues(
            (o1 as MarketCollectionMessage.Market).sortOrder,
            (o2 as MarketCollectionMessage.Market).sortOrder
        )
    }
}
