/*
 * Pairs each rewards hub status with its network string value.
 */
package com.garvevel.sportsbook.architecture.repositories

enum class RewardsHubStatus(
    val networkValue: String
) {
    Available("available"),
    Used("used")
}
