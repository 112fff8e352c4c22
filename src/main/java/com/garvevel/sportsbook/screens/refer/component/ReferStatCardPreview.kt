/*
 * Renders the stat card in the preview with a sample amount and an unsized modifier.
 */
package com.garvevel.sportsbook.screens.refer.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun PreviewStatCard() {
    ReferStartCard(
        modifier = Modifier,
        value = "$1250",
        title = "Earned"
    )
}
