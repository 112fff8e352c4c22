/*
 * Holds a single required Boolean, prefilled, which has no default.
 */
package com.garvevel.sportsbook.data.profile.domain.model

data class PiiPrefillData(
    val prefilled: Boolean
)
