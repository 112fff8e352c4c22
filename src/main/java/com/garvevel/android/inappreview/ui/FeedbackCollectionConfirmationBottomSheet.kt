@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garvevel.android.inappreview.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.garvevel.android.designsystem.components.VarsityButton
import com.garvevel.android.designsystem.components.VarsityButtonType
import com.garvevel.android.designsystem.theme.VarsityTheme
import com.garvevel.android.inappreview.R

/**
 * Shows the confirmation message to the user after the feedback form is submitted.
 *
 * @param onDismissRequest callback to be invoked when the bottom sheet is dismissed.
 * @param onCloseClick callback to be invoked when the user taps the close button.
 * @param sheetState the state of the bottom sheet.
 * @param modifier the modifier applied to the bottom sheet.
 */
@Composable
public fun FeedbackCollectionConfirmationBottomSheet(
    onDismissRequest: () -> Unit,
    onCloseClick: () -> Unit,
    sheetState: SheetState,
    modifier: Modifier = Modifier,
) {
    // Swipe or outside-tap dismissal goes to onDismissRequest. The button below goes to
    // onCloseClick, so callers must handle both paths to clear this sheet.
    VarsityModalBottomSheetWrapper(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
    ) {
        Text(
            text = stringResource(id = R.string.android_in_app_review_feedback_collection_confirmation_title),
            style = VarsityTheme.typography.title,
            color = VarsityTheme.colorScheme.primaryText,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(id = R.string.android_in_app_review_feedback_collection_confirmation_description),
            style = VarsityTheme.typography.body,
            color = VarsityTheme.colorScheme.secondaryText,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(VarsityTheme.space.medium))
        // This is the sheet's only action. It does not submit anything; the feedback was already
        // sent before this sheet is shown.
        VarsityButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.android_in_app_review_feedback_collection_confirmation_close_button),
            type = VarsityButtonType.SECONDARY,
            onClick = onCloseClick,
            startIcon = null,
            endIcon = null,
        )
    }
}

/**
 * The preview skips the partially expanded state so the sheet renders fully open, and its no-op
 * callbacks mean the close button and dismissal do nothing here.
 */
@Composable
@Preview
private fun FeedbackCollectionConfirmationBottomSheetPreview() {
    FeedbackCollectionConfirmationBottomSheet(
        onDismissRequest = { },
        onCloseClick = { },
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        ),
    )
}
