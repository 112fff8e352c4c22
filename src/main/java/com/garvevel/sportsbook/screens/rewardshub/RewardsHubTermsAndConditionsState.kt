/*
 * Two states drive the terms sheet: Hidden shows nothing, and Visible carries the card model it
 * renders.
 */
package com.garvevel.sportsbook.screens.rewardshub

sealed interface RewardsHubTermsAndConditionsState {
    data object Hidden : RewardsHubTermsAndConditionsState {
        override fun toString(): String {
            return "Hidden"
        }
    }
    data class Visible(val model: RewardsHubCardModel) : RewardsHubTermsAndConditionsState
}
