/*
 * Lays transaction properties out in a FlowRow that wraps onto new lines. Default entries take a
 * third of the width, so up to three share a line. Large entries take the full width and so always
 * sit alone. Every entry gets 20 dp of bottom padding for vertical spacing.
 */
package com.garvevel.sportsbook.ui.transactions.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.ui.transactions.model.TransactionPropertyItem

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TransactionPropertiesGrid(
    modifier: Modifier = Modifier,
    properties: List<TransactionPropertyItem>
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // For Default, Default, Large, Default, the two Defaults share the first line, Large wraps
        // to its own line because it needs the full width, and the last Default starts a fresh
        // line.
        properties.forEach { item ->
            when (item) {
                is TransactionPropertyItem.Default -> TransactionProperty(property = item, modifier = Modifier.fillMaxWidth(0.33f).padding(bottom = 20.dp))
                is TransactionPropertyItem.Large -> TransactionProperty(property = item, modifier = Modifier.fillMaxWidth().padding(bottom = 20.dp))
            }
        }
    }
}
