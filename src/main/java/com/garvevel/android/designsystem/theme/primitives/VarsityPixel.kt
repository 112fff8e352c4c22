package com.garvevel.android.designsystem.theme.primitives

import androidx.compose.ui.unit.dp

/** The dp steps that spacing, radius and icon-size tokens share. */
internal object VarsityPixel {
    internal val extraSmall = 4.dp
    internal val small = 8.dp
    internal val medium = 12.dp
    internal val large = 16.dp
    internal val extraLarge = 24.dp
}
