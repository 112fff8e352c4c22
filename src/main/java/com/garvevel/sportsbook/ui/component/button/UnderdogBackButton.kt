/*
 * Shows the back-arrow drawable inside a Material 3 IconButton and passes taps to the caller's
 * onClick; by default the icon is tinted with the theme's icon color.
 */
package com.garvevel.sportsbook.ui.component.button

import androidx.compose.foundation.Image
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
@JvmName("UnderdogBackButton")
fun UnderdogBackButton(
    modifier: Modifier = Modifier,
    tintColor: Color = UnderdogTheme.colors.iconColor,
    onClick: () -> Unit,
    label: String = "back",
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // The label becomes the image's content description for accessibility services, and the
        // tint filter recolours the drawable to tintColor.
        Image(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = label,
            colorFilter = ColorFilter.tint(tintColor),
        )
    }
}
