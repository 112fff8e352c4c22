package com.garvevel.sportsbook.screens.oddsonboarding

/**
 * No navigation actions are defined from this fragment.
 */
class OddsOnboardingSheetFragmentDirections private constructor() {
    /**
     * The private constructor and empty companion leave nothing to create or call.
     */
    companion object
}
