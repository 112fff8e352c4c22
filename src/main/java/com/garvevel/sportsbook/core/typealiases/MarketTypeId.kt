/*
 * Gives plain Int market type identifiers a distinct, self-describing name.
 */
package com.garvevel.sportsbook.core.typealiases

typealias MarketTypeId = Int
