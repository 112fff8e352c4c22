/*
 * Pairs a stat's value and line, both strings, with a float percentage.
 */
package com.garvevel.sportsbook.domain.models

data class StatProgress(
    val value: String,
    val percentage: Float,
    val line: String,
)
