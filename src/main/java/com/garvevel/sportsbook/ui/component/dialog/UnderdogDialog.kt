package com.garvevel.sportsbook.ui.component.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.hyperlink.SingleHyperlinkText
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Plain message text, centred, with 16dp above it to separate it from the title.
 */
@Composable
private fun UnderdogDialogText(
    text: String,
) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        text = text,
        textAlign = TextAlign.Center,
        color = UnderdogTheme.colors.textSecondary,
        style = UnderdogTheme.typography.paragraph,
    )
}

/**
 * Message text with one clickable link, using the same style and spacing as UnderdogDialogText.
 */
@Composable
private fun UnderdogDialogHyperlinkText(
    message: String,
    linkText: String,
    onClick: () -> Unit
) {
    // The same linkText is passed as the shown text, the text to highlight and the highlight, so
    // the clickable span is found by matching linkText itself.
    SingleHyperlinkText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        text = message,
        style = UnderdogTheme.typography.paragraph.copy(
            color = UnderdogTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
        ),
        hyperlink = UnderdogHyperlinkText(
            linkedText = linkText,
            annotation = linkText,
            tag = linkText,
            onClick = { onClick() },
        ),
    )
}


/**
 * Our Dialog component.
 *
 * The Dialog is styled with given parameters and gives default "empty"
 * values.
 *
 * Example: The parameter [message] is passed a value of null (meaning it's not applied) ->
 * The dialog will then be displayed with [message] being "invisible", while the rest have values set.
 *
 * @param title The title of the Dialog.
 * @param message The message of the Dialog.
 * @param icon The icon of the Dialog.
 *
 * @param primaryButtonText The text displayed by the primary [UnderdogButton].
 * @param onPrimaryClick The callback triggered by the primary [UnderdogButton].
 * @param primaryButtonType The type of the primary [UnderdogButton]. 
 *
 * @param tertiaryButtonText The text displayed by the tertiary [UnderdogButton].
 * @param onTertiaryClick The callback triggered by the tertiary [UnderdogButton].
 *
 * @param showGhostButton This indicates if the ghost button should be displayed or not.
 * @param onGhostClick The callback triggered by the ghost [UnderdogButton].
 *
 * @param onDismiss The callback triggered when the Dialog is asked to dismiss, e.g. by pressing
 * the back button or clicking outside the Dialog.
 * @param stackButtons When true the primary and tertiary buttons share one row, otherwise they
 * are placed in a column.
 */
@Composable
fun UnderdogDialog(
    modifier: Modifier = Modifier,
    title: String?,
    message: String? = null,
    messageLinkText: String? = null,
    onMessageLinkClick: () -> Unit = {},
    icon: Painter? = null,

    primaryButtonText: String? = null,
    onPrimaryClick: () -> Unit = {},
    primaryButtonType: UnderdogButtonType = UnderdogButtonType.SECONDARY,

    tertiaryButtonText: String? = null,
    onTertiaryClick: () -> Unit = {},

    showCloseButton: Boolean = false,
    onClose: () -> Unit = {},

    showGhostButton: Boolean = false,
    onGhostClick: () -> Unit = {},

    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        securePolicy = SecureFlagPolicy.Inherit,
        usePlatformDefaultWidth = false,
    ),

    onDismiss: () -> Unit = {},
    stackButtons: Boolean = true,
) {
    // The default properties let back press and outside taps call onDismiss, and turn off the
    // platform width, so the Box below fills the window minus 16dp on each side. Callers passing
    // their own properties should keep usePlatformDefaultWidth false to get the same width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = properties,
    ) {
        // The caller's modifier is applied first, so the full width, side padding and rounded
        // background are added after anything the caller sets.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(
                    color = UnderdogTheme.colors.surface,
                    shape = UnderdogTheme.shapes.medium,
                )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Tapping the close button calls onClose only, not onDismiss, so callers that want
                // both must wire them together.
                if (showCloseButton) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The close image has no content description.
                        IconButton(
                            onClick = onClose,
                            content = {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_close_24),
                                    contentDescription = null,
                                )
                            }
                        )
                    }
                }

                if (icon != null) {
                    // The icon is drawn as a 108dp square whatever the painter's own size.
                    Image(
                        painter = icon,
                        contentDescription = stringResource(
                            id = R.string.content_description_dialog_icon_description
                        ),
                        modifier = Modifier
                            .height(108.dp)
                            .aspectRatio(1f),
                    )
                    // This 18dp gap is added only when an icon is shown, so a dialog without an
                    // icon starts straight at the title.
                    Spacer(modifier = Modifier.height(18.dp))
                }

                // Title has no default value, so callers must pass it, and passing null hides it
                // with no gap left behind.
                if (title != null) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = title,
                        textAlign = TextAlign.Center,
                        color = UnderdogTheme.colors.textPrimary,
                        style = UnderdogTheme.typography.title04,
                    )
                }

                // messageLinkText and onMessageLinkClick have no effect unless message is
                // non-null.
                if (message != null) {
                    // If we need to use a hyperlink text then use the other text composable,
                    // else use the regular text.
                    if (messageLinkText != null) {
                        UnderdogDialogHyperlinkText(
                            message = message,
                            linkText = messageLinkText,
                            onClick = onMessageLinkClick,
                        )
                    } else {
                        UnderdogDialogText(text = message)
                    }
                }

                // In the row, tertiary comes before primary and both take weight 1f. Two buttons
                // split the width evenly, one button takes it all, and with none the row stays
                // empty but still adds its 32dp top padding.
                if (stackButtons) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        if (tertiaryButtonText != null) {
                            UnderdogButton(
                                modifier = Modifier.weight(1f),
                                type = UnderdogButtonType.TERTIARY,
                                label = tertiaryButtonText,
                                onClick = onTertiaryClick,
                            )
                        }

                        if (primaryButtonText != null) {
                            UnderdogButton(
                                modifier = Modifier.weight(1f),
                                type = primaryButtonType,
                                label = primaryButtonText,
                                onClick = onPrimaryClick,
                            )
                        }
                    }
                } else {
                    // The column reverses the row's order, so primary sits above tertiary, 16dp
                    // apart, each filling the width.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        if (primaryButtonText != null) {
                            UnderdogButton(
                                modifier = Modifier.fillMaxWidth(),
                                type = primaryButtonType,
                                label = primaryButtonText,
                                onClick = onPrimaryClick,
                            )
                        }

                        if (tertiaryButtonText != null) {
                            UnderdogButton(
                                modifier = Modifier.fillMaxWidth(),
                                type = UnderdogButtonType.TERTIARY,
                                label = tertiaryButtonText,
                                onClick = onTertiaryClick,
                            )
                        }
                    }
                }

                // The ghost button always uses the shared string resource for its text, and its
                // 16dp top padding is applied before fillMaxWidth.
                if (showGhostButton) {
                    UnderdogButton(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                        type = UnderdogButtonType.GHOST,
                        label = stringResource(id = R.string.dialog_common_ghost_button_text),
                        onClick = onGhostClick,
                    )
                }
            }
        }
    }
}
