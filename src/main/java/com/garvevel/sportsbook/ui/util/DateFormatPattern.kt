/*
 * Named date patterns, including the server form that ends in a literal Z.
 */
package com.garvevel.sportsbook.ui.util

enum class DateFormatPattern(val pattern: String) {
    MM_DD_YYYY("MM/dd/yyyy"),
    MMM_D_YYYY("MMM d, yyyy"),
    SERVER_FORMAT("yyyy-MM-dd'T'HH:mm:ss'Z'")
}
