/*
 * Renders one transaction property as a column: the title in the theme's secondary caption style,
 * then the value in the primary body style 4dp below it.
 */
package com.garvevel.sportsbook.ui.transactions.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import com.garvevel.sportsbook.ui.transactions.model.TransactionPropertyItem

@Composable
fun TransactionProperty(
    property: TransactionPropertyItem,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = property.title,
            color = UnderdogTheme.colors.secondaryText,
            style = UnderdogTheme.typography.caption,
        )
        // A null value shows as "---" instead of leaving the row blank; this composable reads only
        // title and value, so Default and Large items look the same here.
        Text(
            text = property.value ?: "---",
            modifier = Modifier.padding(top = 4.dp),
            color = UnderdogTheme.colors.primaryText,
            style = UnderdogTheme.typography.body,
        )
    }
}
