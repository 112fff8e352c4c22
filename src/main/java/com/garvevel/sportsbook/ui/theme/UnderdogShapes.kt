/*
 * Five base corner shapes with defaults, plus role-named getters that each return one of them.
 * Overriding a base shape therefore changes every role mapped to it.
 */
package com.garvevel.sportsbook.ui.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape

data class UnderdogShapes(
    val none: CornerBasedShape = RoundedCornerShape(0),
    val small: CornerBasedShape = RoundedCornerShape(6),
    val medium: CornerBasedShape = RoundedCornerShape(8),
    val large: CornerBasedShape = RoundedCornerShape(10),
    val full: CornerBasedShape = RoundedCornerShape(16),
) {
    val card get() = medium
    val button get() = small
    val alert get() = medium
    val tabSelector get() = full
    val largeRounded get() = large
    val pebble get() = full
    val checkBoxShape get() = small
}
