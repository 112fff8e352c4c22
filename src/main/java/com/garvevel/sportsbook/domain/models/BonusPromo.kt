/*
 * Describes a bonus campaign offer: its content, whether the player must opt in, and the trigger
 * that starts it, each trigger paired with its network string.
 */
package com.garvevel.sportsbook.domain.models

data class BonusPromo(
    val campaignId: Long,
    val contentId: String,
    val trigger: Trigger,
    val requiresOptIn: Boolean,
) {
    enum class Trigger(val networkName: String) {
        DEPOSIT("deposit"),
        REGISTRATION("registration"),
        FIRST_LOST_BET("first-lost-bet"),
        MANUAL("manual"),
        OPT_IN("opt-in"),
        UNEXPECTED_VALUE("");

        companion object
    }
}
