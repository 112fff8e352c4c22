/*
 * Formatting and parsing helpers that build a new SimpleDateFormat from the DateFormatPattern on
 * each call, using the default locale and time zone.
 */
package com.garvevel.sportsbook.ui.extensions

import com.garvevel.sportsbook.ui.util.DateFormatPattern

import java.text.SimpleDateFormat
import java.util.Date

fun Date.formatDate(pattern: DateFormatPattern): String {
    return SimpleDateFormat(pattern.pattern).format(this)
}

fun Long.formatMillis(pattern: DateFormatPattern): String {
    return SimpleDateFormat(pattern.pattern).format(Date(this))
}

fun String.parseDate(pattern: DateFormatPattern): Date? {
    return try {
        SimpleDateFormat(pattern.pattern).parse(this)
    } catch (e: Exception) {
        // Any parse failure, such as text that does not match the pattern, returns null instead of
        // throwing.
        null
    }
}
