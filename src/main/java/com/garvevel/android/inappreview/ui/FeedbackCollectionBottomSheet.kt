/*
 * Renders a modal bottom sheet that collects free-text feedback and hands it to the caller as a
 * plain String. The sheet keeps its own text field state, while the caller owns the sheet state
 * and decides what submit, close and dismiss do. The field's text is read only when submit is
 * tapped. Submit stays disabled until at least one character is typed.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garvevel.android.inappreview.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.garvevel.android.designsystem.components.VarsityButton
import com.garvevel.android.designsystem.components.VarsityButtonType
import com.garvevel.android.designsystem.components.VarsityInputText
import com.garvevel.android.designsystem.theme.VarsityTheme
import com.garvevel.android.inappreview.R

/**
 * Shows the form where the user can leave feedback about the app.
 *
 * @param onDismissRequest callback to be invoked when the bottom sheet is dismissed.
 * @param onSubmitFeedbackClick callback to be invoked when the user taps the submit button.
 * @param onCloseClick callback to be invoked when the user taps the close button.
 * @param sheetState the state of the bottom sheet.
 * @param modifier the modifier applied to the bottom sheet.
 */
@Composable
public fun FeedbackCollectionBottomSheet(
    onDismissRequest: () -> Unit,
    onSubmitFeedbackClick: (String) -> Unit,
    onCloseClick: () -> Unit,
    sheetState: SheetState,
    modifier: Modifier = Modifier,
) {
    // Held with remember, so the typed text lasts only while this sheet stays in composition; it
    // starts empty with the cursor at index 0.
    val textFieldState = remember { TextFieldState("", TextRange(0, 0)) }
    // Reading the text during composition makes each edit recompose and recheck emptiness;
    // whitespace counts as content, so "  " enables submit.
    val isTextFieldEmpty = textFieldState.text.isEmpty()
    VarsityModalBottomSheetWrapper(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
    ) {
        Text(
            text = stringResource(id = R.string.android_in_app_review_feedback_collection_form_title),
            style = VarsityTheme.typography.title,
            color = VarsityTheme.colorScheme.primaryText,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(id = R.string.android_in_app_review_feedback_collection_form_description),
            style = VarsityTheme.typography.body,
            color = VarsityTheme.colorScheme.secondaryText,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(VarsityTheme.space.medium))
        // Min and max are both 6, so the field always shows exactly six lines and scrolls longer
        // input instead of growing.
        VarsityInputText(
            modifier = Modifier.fillMaxWidth(),
            state = textFieldState,
            label = stringResource(id = R.string.android_in_app_review_feedback_collection_form_text_field_hint),
            supportingText = null,
            leadingIcon = null,
            placeholder = null,
            lineLimits = TextFieldLineLimits.MultiLine(minHeightInLines = 6, maxHeightInLines = 6),
        )
        Spacer(modifier = Modifier.height(VarsityTheme.space.medium))
        // Keyed on the callback, so the lambda keeps the same instance across recompositions
        // unless the caller passes a new one. It reads textFieldState at click time, so the
        // current text is submitted, not the text from the last composition.
        val onClick = remember(onSubmitFeedbackClick) {
            { onSubmitFeedbackClick(textFieldState.text.toString()) }
        }

        // enabled follows isTextFieldEmpty: typing "a" enables the button, and deleting it
        // disables it again.
        VarsityButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.android_in_app_review_feedback_collection_form_submit_button),
            type = VarsityButtonType.SECONDARY,
            enabled = !isTextFieldEmpty,
            onClick = onClick,
            startIcon = null,
            endIcon = null,
        )
        Spacer(modifier = Modifier.height(VarsityTheme.space.small))
        // Close only forwards to the caller; it neither clears the text nor submits it.
        VarsityButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.android_in_app_review_feedback_collection_form_close_button),
            type = VarsityButtonType.TERTIARY,
            onClick = onCloseClick,
            startIcon = null,
            endIcon = null,
        )
    }
}

@Composable
@Preview
private fun FeedbackCollectionBottomSheetPreview() {
    // skipPartiallyExpanded = true makes the preview sheet open only fully expanded; the callbacks
    // are no-ops.
    FeedbackCollectionBottomSheet(
        onDismissRequest = { },
        onSubmitFeedbackClick = { },
        onCloseClick = { },
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        ),
    )
}
