/*
 * Combines three @Preview entries into one annotation, so a composable marked with it renders once
 * each as a phone, a foldable and a tablet.
 */
package com.garvevel.sportsbook.ui.preview

import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers

/**
 * Multi Device Preview
 */
@Preview(
    name = "Phone ",
    device = "spec:width=411dp,height=891dp",
    wallpaper = Wallpapers.GREEN_DOMINATED_EXAMPLE
)

/**
 * Uses a reference device id instead of explicit sizes.
 */
@Preview(
    name = "Foldable",
    device = "spec:id=reference_foldable"
)
@Preview(
    name = "Tablet",
    device = "spec:id=reference_tablet,shape=Normal,width=1280,height=800,unit=dp,dpi=480"
)
@Retention(AnnotationRetention.RUNTIME)
annotation class DevicePreview
