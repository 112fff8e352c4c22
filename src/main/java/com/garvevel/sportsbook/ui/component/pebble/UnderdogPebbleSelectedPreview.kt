/*
 * Preview entry showing the pebble in its selected state, with a sample label and icon resource.
 */
package com.garvevel.sportsbook.ui.component.pebble

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.garvevel.sportsbook.R

private object UnderdogPebbleSelectedPreview {
    @Composable
    operator fun invoke() {
        UnderdogPebble(text = "Type", icon = painterResource(id = R.drawable.ic_failure), selected = true)
    }
}
