package com.garvevel.sportsbook.screens.responsiblegaming

import com.garvevel.sportsbook.screens.responsiblegaming.model.ExclusionPeriod
import com.garvevel.sportsbook.ui.extensions.navigate

/**
 * Fragment-bound callback: choosing a period moves on to the exclusion detail screen.
 */
class ExclusionPeriodSelectionHandler(private val fragment: ExclusionFragment) :
    (ExclusionPeriod) -> Unit {
    override fun invoke(period: ExclusionPeriod) {
        // Inside the fragment scope so navArgs.type, the type this screen opened with, travels on
        // with the period.
        with(fragment) {
            navigate(
                ExclusionFragmentDirections.toExclusionDetailFragment(
                    navArgs.type,
                    period
                )
            )
        }
    }
}
