/*
 * Adds 150 pixels (not dp) of bottom padding, converted with the current LocalDensity, which
 * composed lets it read.
 */
package com.garvevel.sportsbook.core.extensions

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity

fun Modifier.bottomSheetPadding() = composed {
    then(padding(bottom = with(LocalDensity.current) { 150.toDp() }))
}
