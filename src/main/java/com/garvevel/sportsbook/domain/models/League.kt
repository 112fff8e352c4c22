/*
 * Describes a league under a category and sport, with an event count, display settings, an
 * optional remote logo and a sort order.
 */
package com.garvevel.sportsbook.domain.models

import com.garvevel.sportsbook.core.utils.ImageSource

data class League(
    val id: Long,
    val categoryId: Long,
    val sportId: Long,
    val name: String?,
    val eventCount: Int,
    val displaySettings: ArrayList<DisplaySettings>,
    val logo: ImageSource.RemoteImageSource?,
    val sortOrder: Int,
)
