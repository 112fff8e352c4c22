package com.garvevel.sportsbook.screens.superstarswipe

/**
 * Directions for accessing other screens to be taken from [SuperstarSwipeFragment]
 */
class SuperstarSwipeFragmentDirections {
    /**
     * Empty companion: this screen declares no outgoing navigation actions.
     */
    companion object
}
