/*
 * Shows a modal bottom sheet with a centred title above two equal-width answer buttons.
 * VarsityModalBottomSheetWrapper supplies the theme, the sheet and the centred column this content
 * sits in. The caller owns the SheetState and three separate callbacks, so closing the sheet by
 * swipe or outside tap is reported apart from either button.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garvevel.android.inappreview.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garvevel.android.designsystem.components.VarsityButton
import com.garvevel.android.designsystem.components.VarsityButtonType
import com.garvevel.android.designsystem.theme.VarsityTheme
import com.garvevel.android.inappreview.R

@Composable
fun ReviewPromptBottomSheet(
    onDismissRequest: () -> Unit,
    onNegativeClick: () -> Unit,
    onPositiveClick: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState,
) {
    // The button clicks only call the callbacks and nothing here hides the sheet, so the caller
    // must hide it through sheetState or stop composing this function.
    VarsityModalBottomSheetWrapper(
        modifier = modifier,
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
    ) {
        Text(
            text = stringResource(id = R.string.review_prompt_title),
            style = VarsityTheme.typography.title,
            color = VarsityTheme.colorScheme.textPrimary,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(VarsityTheme.space.large))
        // Alignment.Top keeps the tops of both buttons level if one label wraps onto more lines
        // than the other.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(VarsityTheme.space.medium),
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons use a weight of .5f, so they split the width left after the medium gap
            // evenly, and labels of different lengths still give two buttons of the same size.
            VarsityButton(
                modifier = Modifier.weight(.5f),
                type = VarsityButtonType.SECONDARY,
                text = stringResource(id = R.string.review_prompt_no),
                startIcon = painterResource(id = R.drawable.inappreview_ic_sentiment_dissatisfied),
                onClick = onNegativeClick,
            )
            // The icon goes at the end here and at the start on the negative button, so both icons
            // sit at the outer edges of the row.
            VarsityButton(
                modifier = Modifier.weight(.5f),
                type = VarsityButtonType.SECONDARY,
                text = stringResource(id = R.string.review_prompt_yes),
                endIcon = painterResource(id = R.drawable.inappreview_ic_sentiment_satisfied),
                onClick = onPositiveClick,
            )
        }
    }
}
