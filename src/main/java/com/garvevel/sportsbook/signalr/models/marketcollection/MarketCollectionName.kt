/*
 * Maps each market collection kind to its fixed string name.
 */
package com.garvevel.sportsbook.signalr.models.marketcollection

enum class MarketCollectionName(val collectionName: String) {
    AltLines("alt-lines"),
    ByLeague("by-league"),
    ByEvent("by-event"),
    ByPlayer("by-player"),
    HomePageByLeague("homepage-by-league"),
    /**
     * The string name carries a version suffix that the enum constant lacks.
     */
    SuperStarSwipe("superstar-swipe-v2"),
    HomepageFeaturedCollection("homepage-featured-collection");
}
