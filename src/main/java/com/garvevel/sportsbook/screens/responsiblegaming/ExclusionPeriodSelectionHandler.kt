/*
 * Turns a chosen exclusion period into navigation from the exclusion screen to its detail screen,
 * passing the exclusion type along with the period.
 */
package com.garvevel.sportsbook.screens.responsiblegaming

import com.garvevel.sportsbook.screens.responsiblegaming.model.ExclusionPeriod
import com.garvevel.sportsbook.screens.responsiblegaming.model.ExclusionType
import com.garvevel.sportsbook.ui.extensions.navigate

/**
 * The default kind of -1, or any index outside ExclusionType.entries, makes getOrElse fall back to
 * the fragment's navArgs.type.
 */
class ExclusionPeriodSelectionHandler(private val fragment: ExclusionFragment, private val kind: Int = -1) :
    (ExclusionPeriod) -> Unit {
    override fun invoke(period: ExclusionPeriod) {
        with(fragment) {
            navigate(
                ExclusionFragmentDirections.toExclusionDetailFragment(
                    // kind: the screen's ExclusionType ordinal (0 cool-off, 1 self-exclusion); none: the nav argument
                    ExclusionType.entries.getOrElse(kind) { navArgs.type },
                    period
                )
            )
        }
    }
}
