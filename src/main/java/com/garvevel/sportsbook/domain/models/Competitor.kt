/*
 * Describes one competitor by its names, abbreviation, logo, optional colors and set of players,
 * so equal players appear only once. A Kind tags the competitor as home, away or not specified.
 */
package com.garvevel.sportsbook.domain.models

import androidx.compose.ui.graphics.Color
import com.garvevel.sportsbook.core.utils.ImageSource

data class Competitor(
    val id: Long,
    val name: String,
    val shortName: String,
    val abbreviation: String,
    val players: Set<Player>,
    val kind: Kind,
    val logo: ImageSource,
    val primaryColor: Color?,
    val secondaryColor: Color?
) {

    enum class Kind(val string: String) {
        AWAY("away"),
        HOME("home"),
        NOT_SPECIFIED("not-specified"),
        UNEXPECTED_VALUE("");

        companion object
    }

}
