/*
 * Declares an empty navigation directions holder with a private constructor.
 */
package com.garvevel.sportsbook.screens.rewardshub

class RewardsHubFragmentDirections private constructor() {
    companion object
}
