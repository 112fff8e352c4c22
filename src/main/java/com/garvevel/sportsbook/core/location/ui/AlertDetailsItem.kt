/*
 * Adds one lazy-list entry per call: a 16 dp spacer above a read-only alert card.
 */
package com.garvevel.sportsbook.core.location.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.screens.alert.component.AlertCard
import com.garvevel.sportsbook.screens.alert.model.AlertDetails

internal fun LazyListScope.AlertDetailsItem(alertDetails: AlertDetails) = item {
    Spacer(Modifier.height(16.dp))
    // remember keeps one no-op click lambda across recompositions of this item.
    AlertCard(
        alertDetails,
        remember {
            { _: AlertDetails ->
                Unit
            }
        }
    )
}
