/*
 * Responds to taps on the responsible-gaming screen by navigating away from that fragment to the
 * destination chosen by a fixed action code.
 */
package com.garvevel.sportsbook.screens.responsiblegaming

import androidx.navigation.fragment.findNavController
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.responsiblegaming.model.ExclusionType
import com.garvevel.sportsbook.ui.extensions.navigate

// action: 0 opens cool-off, 1 opens self-exclusion, anything else opens the summary screen
internal class ResponsibleGamingClickHandler(
    private val fragment: ResponsibleGamingFragment,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        // The two exclusion actions go through generated directions that carry a typed
        // ExclusionType argument. The fallback passes the raw destination id to findNavController
        // and sends no arguments, so any unexpected code lands on the summary.
        when (action) {
            0 ->
                fragment.navigate(
                    ResponsibleGamingFragmentDirections.toExclusionFragment(ExclusionType.COOL_OFF)
                )
            1 ->
                fragment.navigate(
                    ResponsibleGamingFragmentDirections.toExclusionFragment(
                        ExclusionType.SELF_EXCLUSION
                    )
                )
            else ->
                fragment.findNavController().navigate(R.id.to_responsibleGamingSummaryFragment)
        }
    }
}
