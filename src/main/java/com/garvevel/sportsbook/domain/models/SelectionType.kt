/*
 * Describes a selection type for one sport, with its winning-percentage kind tied to a server
 * string.
 */
package com.garvevel.sportsbook.domain.models

data class SelectionType(val id: String, val name: String?, val sportId: Long, val winningPercentage: WinningPercentage) {
    enum class WinningPercentage(val serverValue: String) {
        Over1("over1"),
        Under1("under1"),
        ;

        companion object
    }
}
