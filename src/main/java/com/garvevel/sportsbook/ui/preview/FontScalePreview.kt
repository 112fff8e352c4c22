/*
 * Combines four @Preview entries in the font-scale group, so a marked composable renders at font
 * scales 1, 1.15, 1.3 and 2.
 */
package com.garvevel.sportsbook.ui.preview

import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers

@Preview(
    name = "font-1",
    group = "font-scale",
    fontScale = 1f,
    wallpaper = Wallpapers.BLUE_DOMINATED_EXAMPLE
)
/**
 * Only the first entry above sets a wallpaper.
 */
@Preview(name = "font-1.15", group = "font-scale", fontScale = 1.15f)
@Preview(name = "font-1.3", group = "font-scale", fontScale = 1.3f)
@Preview(name = "font-2", group = "font-scale", fontScale = 2f)
@Retention(AnnotationRetention.RUNTIME)
annotation class FontScalePreview
