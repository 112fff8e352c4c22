/*
 * Holds a sport's id, name and priority, plus an icon URL that may be null.
 */
package com.garvevel.sportsbook.domain.models

data class Sport(
    val id: Long,
    val name: String,
    val priority: Int,
    val iconUrl: String?
)
