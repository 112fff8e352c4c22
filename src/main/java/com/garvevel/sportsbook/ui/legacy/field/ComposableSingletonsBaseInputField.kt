package com.garvevel.sportsbook.ui.legacy.field

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Reading the object here initializes it first, so this value is never null.
 */
internal val leadingSlotLambda: @Composable RowScope.() -> Unit = BaseInputFieldLambda1.instance

/**
 * Same instance as BaseInputFieldLambda2.instance, so every read stays reference-equal.
 */
internal val trailingSlotLambda: @Composable RowScope.() -> Unit = BaseInputFieldLambda2.instance
