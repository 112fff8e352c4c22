/*
 * Defines the navigation button shown in a toolbar row. It is an IconButton with a 4 dp start
 * inset and an empty click handler, and it draws the shared icon content from
 * UnderdogToolbarComposables.
 */
package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The RowScope receiver lets this lambda fill UnderdogToolbar's trailingContent slot, as the
 * long-title preview does.
 */
internal val ToolbarNavigationButton: @Composable RowScope.() -> Unit = {
            val modifier = Modifier.padding(start = 4.0f.dp)
            // The click handler is remembered so it is created only once.
            val onClick = remember { {} }
            IconButton(onClick,
                modifier,
                content = UnderdogToolbarComposables.toolbarIconContent)
}
