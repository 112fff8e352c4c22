package com.garvevel.sportsbook.ui.component.button

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.indicator.ProgressIndicator
import com.garvevel.sportsbook.ui.component.indicator.UnderdogProgressIndicatorType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Unitless dp value; also added to the loading indicator's size, whatever horizontalPadding is
 * passed.
 */
const val defaultHorizontalPadding = 12f

/**
 * A customizable button component that adapts to different states and configurations.
 *
 * This button is designed to display text, icon, loading state, and subtexts.
 *
 * Example:
 * ```
 * UnderdogButton(
 *   modifier = Modifier.padding(8.dp),
 *   label = "Primary Button",
 *   iconResId = R.drawable.my_icon,
 *   subText = "Optional",
 *   onClick = { /* Handle click */ },
 *   isLoading = false,
 *   enabled = true,
 *   type = UnderdogButtonType.PRIMARY,
 * )
 * ```
 *
 * @param modifier [Modifier] for styling the button.
 * @param type [UnderdogButtonType] defining the appearance of the button.
 * @param label The main text displayed on the button.
 * @param subText Optional secondary text displayed below the main [label].
 * @param iconResId Optional icon resource to display before the [label].
 * @param enabled Indicates if the button can be interacted with.
 * @param isLoading Indicates if the button is in a loading state (shows an indicator instead of text).
 * @param labelStyle Style applied to the [label].
 * @param horizontalPadding Padding for the button content, halved when an icon, subtext or loading indicator is shown.
 * @param onClick Callback triggered when the button is clicked.
 * @param shape [CornerBasedShape] defining the button's shape.
 */
@Composable
fun UnderdogButton(
    modifier: Modifier = Modifier,
    type: UnderdogButtonType = UnderdogButtonType.PRIMARY,
    label: String,
    subText: String? = null,
    @DrawableRes iconResId: Int? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    labelStyle: TextStyle = UnderdogTheme.typography.button,
    horizontalPadding: Float = defaultHorizontalPadding,
    onClick: () -> Unit = {},
    shape: CornerBasedShape = UnderdogTheme.shapes.button,
) {
    val density = LocalDensity.current
    // Converted with the current density so the icon matches the theme's icon size.
    val iconSize = with(density) { UnderdogTheme.typography.iconSize.toDp() }
    val textMeasurer = rememberTextMeasurer()
    // The loading indicator is sized from the measured label height.
    val textHeight = with(density) {
        val textMeasure = textMeasurer.measure(label, labelStyle)
        textMeasure.size.height.toDp()
    } + defaultHorizontalPadding.dp

    // The content fades rather than being removed, so the button keeps its width and height while
    // loading.
    val animatedAlpha by animateFloatAsState(
        targetValue = if (isLoading) 0f else 1f,
        label = "contentAlpha",
    )

    // All four sides use this value. It is 12dp when only the label shows and 6dp with an icon,
    // subtext or loader.
    val contentPadding =
        if (!isLoading && subText == null && iconResId == null) {
            horizontalPadding
        } else {
            horizontalPadding / 2f
        }

    // Loading also disables the button, which blocks repeat clicks and switches it to the disabled
    // colors.
    TextButton(
        onClick = onClick,
        enabled = enabled && !isLoading,
        modifier = modifier,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = type.getBackgroundColor(),
            contentColor = type.getContentColor(),
            disabledContainerColor = type.disabledBackgroundColor,
            disabledContentColor = type.disabledContentColor,
        ),
        contentPadding = PaddingValues(contentPadding.dp),
    ) {
        // Stacks the indicator centred over the faded row so both share one footprint.
        Box(
            contentAlignment = Alignment.Center,
        ) {
            Row(
                modifier = Modifier.graphicsLayer { alpha = animatedAlpha },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (iconResId != null) {
                    // The icon is described with the label text.
                    Icon(
                        painter = painterResource(iconResId),
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .size(iconSize),
                        contentDescription = label,
                    )
                }

                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = label,
                        style = labelStyle,
                        textAlign = TextAlign.Center,
                    )

                    if (subText != null) {
                        Text(text = subText, style = UnderdogTheme.typography.subtitle)
                    }
                }
            }

            // Appears at once, while the row's fade is animated.
            if (isLoading) {
                ProgressIndicator(
                    modifier = Modifier.size(textHeight),
                    type = UnderdogProgressIndicatorType.DAY_NIGHT,
                )
            }
        }
    }
}
