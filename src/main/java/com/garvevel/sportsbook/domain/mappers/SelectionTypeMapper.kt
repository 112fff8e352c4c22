/*
 * Maps a network selection type to a domain SelectionType, resolving its winning percentage
 * against the enum's server values.
 */
package com.garvevel.sportsbook.domain.mappers

import com.garvevel.sportsbook.domain.models.SelectionType
import com.garvevel.sportsbook.remote.model.NetworkSelectionType
import javax.inject.Inject

class SelectionTypeMapper @Inject constructor() {
    // A selection type with an unknown winning percentage is dropped.
    fun mapSelectionType(networkSelectionType: NetworkSelectionType): SelectionType? = with(networkSelectionType) {
        // The first entry whose serverValue equals winningPercentage is the one used.
        SelectionType.WinningPercentage.entries.firstOrNull { it.serverValue == winningPercentage }?.let {
            SelectionType(id, name, sportId, it)
        }
    }
}
