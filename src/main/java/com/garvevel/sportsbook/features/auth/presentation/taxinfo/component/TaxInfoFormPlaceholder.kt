/*
 * Draws a loading skeleton laid out like the tax info form: shimmering 60dp blocks in a two-wide
 * row, a stack of full-width blocks, then a three-wide row. PlaceholderBlock draws one block from
 * the modifier and color it is given, and TaxInfoFormPlaceholder arranges eight of them, all in
 * the theme's placeholder color.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.ui.extensions.shimmer
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Callers set the width through modifier, using weight or fillMaxWidth; the block itself sets only
 * its height, shape and color.
 */
@Composable
fun PlaceholderBlock(modifier: Modifier, color: Color) {
    // Rounded top corners only, like a filled input field
    val customShape = UnderdogTheme.shapes.small.copy(
        bottomStart = ZeroCornerSize,
        bottomEnd = ZeroCornerSize,
    )
    // shimmer comes first in the modifier chain, so it wraps the box after the height and
    // background are applied.
    Box(
        modifier = modifier
            .shimmer()
            .height(height = 60.dp)
            .background(
                color = color,
                shape = customShape,
            ),
    )
}

@Composable
fun TaxInfoFormPlaceholder(
    modifier: Modifier,
) {
    // Blocks are spaced 20dp apart here, while the fields in TaxInfoForm are 16dp apart.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // First Name & Last Name
            PlaceholderBlock(modifier = Modifier.weight(1f), color = UnderdogTheme.colors.placeholder)
            PlaceholderBlock(modifier = Modifier.weight(1f), color = UnderdogTheme.colors.placeholder)
        }

        // Three full-width blocks are always drawn, while TaxInfoForm shows three to five single
        // fields depending on isTaxNumberCollected and whether address2 is blank.
        PlaceholderBlock(modifier = Modifier.fillMaxWidth(), color = UnderdogTheme.colors.placeholder)

        PlaceholderBlock(modifier = Modifier.fillMaxWidth(), color = UnderdogTheme.colors.placeholder)

        PlaceholderBlock(modifier = Modifier.fillMaxWidth(), color = UnderdogTheme.colors.placeholder)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // City, State, Zip
            PlaceholderBlock(modifier = Modifier.weight(1f), color = UnderdogTheme.colors.placeholder)
            // Like the city, state and zip fields, each block takes weight 1f, a third of the row
            // after the two 16dp gaps.
            PlaceholderBlock(modifier = Modifier.weight(1f), color = UnderdogTheme.colors.placeholder)
            PlaceholderBlock(modifier = Modifier.weight(1f), color = UnderdogTheme.colors.placeholder)
        }
    }
}
