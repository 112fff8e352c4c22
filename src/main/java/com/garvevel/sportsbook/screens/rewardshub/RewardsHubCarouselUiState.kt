/*
 * Two carousel load states that hold no data; each class compares equal to any other instance of
 * itself, so any Success equals any Success and any Loading equals any Loading.
 */
package com.garvevel.sportsbook.screens.rewardshub

sealed interface RewardsHubCarouselUiState {
    class Success () : RewardsHubCarouselUiState {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false

            return true
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }

        override fun toString(): String {
            return "Success(promoList=null)"
        }
    }

    class Loading () : RewardsHubCarouselUiState {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Loading) return false
            return true
        }

        /**
         * A constant hash keeps equal Loading instances hashing alike.
         */
        override fun hashCode(): Int {
            return 1353548140
        }

        override fun toString(): String {
            return "Loading"
        }
    }
}
