/*
 * Implements a LazyListScope builder function over the given alert details. Each invocation adds
 * one lazy item per entry, in list order, and each item draws an AlertCard with an empty trailing
 * lambda.
 */
package com.garvevel.sportsbook.core.location.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.garvevel.sportsbook.screens.alert.component.AlertCard
import com.garvevel.sportsbook.screens.alert.model.AlertDetails

class AlertDetailsItemsBuilder(
    private val alertDetails: ArrayList<AlertDetails>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        alertDetails.forEach { details ->
            scope.item {
                AlertCard(details) {}
            }
        }
    }
}
