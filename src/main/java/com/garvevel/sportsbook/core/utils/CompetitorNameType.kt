/*
 * Lists the three name forms a caller can request, and bet history titles ask for Abbreviation.
 */
package com.garvevel.sportsbook.core.utils

enum class CompetitorNameType {
    Name,
    ShortName,
    Abbreviation
}
