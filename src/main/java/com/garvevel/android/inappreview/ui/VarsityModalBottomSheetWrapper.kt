/*
 * Wraps a Material 3 ModalBottomSheet in VarsityTheme and lays the caller's content out in a
 * full-width column, centred horizontally, with side and bottom padding. The SheetState and
 * dismiss callback are passed straight through. The opt-in is needed because ModalBottomSheet and
 * SheetState are experimental API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garvevel.android.inappreview.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvevel.android.designsystem.theme.VarsityTheme

@Composable
fun VarsityModalBottomSheetWrapper(
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    sheetState: SheetState,
    content: @Composable (ColumnScope.() -> Unit),
) {
    // The theme is applied outside the sheet so that VarsityTheme values read below, and inside
    // content, resolve within it.
    VarsityTheme {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            sheetState = sheetState,
            containerColor = VarsityTheme.colorScheme.backgroundPrimary,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = VarsityTheme.space.large,
                        end = VarsityTheme.space.large,
                        bottom = 22.dp,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                content()
            }
        }
    }
}
