package com.garvevel.sportsbook.ui.legacy.field

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Reading the object here initializes it first, so this value is never null.
 */
internal val leadingSlotLambda: @Composable RowScope.() -> Unit = BaseInputFieldEmptyLeadingIcon.instance

/**
 * Same instance as BaseInputFieldEmptyTrailingIcon.instance, so every read stays reference-equal.
 */
internal val trailingSlotLambda: @Composable RowScope.() -> Unit = BaseInputFieldEmptyTrailingIcon.instance
