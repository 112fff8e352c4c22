/*
 * Draws a compact status message as one row: a rounded 8dp pill of fixed 40dp height whose
 * background, icon tint and text color all come from the given UnderdogToastType. The text arrives
 * as a composable lambda and is called during composition, so it can read resources or theme
 * values.
 */
package com.garvevel.sportsbook.ui.component.toast

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun UnderdogToast(
  modifier: Modifier = Modifier,
  type: UnderdogToastType,
  text: @Composable () -> String,
  @DrawableRes icon: Int? = null,
  iconContentDescription: String? = null,
  dismissible: Boolean = false,
) {
  // Background comes before padding so the color also fills the 16dp side insets;
  // animateContentSize comes last so width changes in the text or icon animate.
  Row(
    modifier = modifier
      .background(
        color = type.getBackgroundColor(),
        shape = RoundedCornerShape(8.dp)
      )
      .height(40.dp)
      .padding(horizontal = 16.dp)
      .animateContentSize(),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // With a null icon, neither the image nor the 8dp spacer is added, so the text starts right at
    // the side padding.
    if (icon != null) {
      Image(
        painter = painterResource(icon),
        contentDescription = iconContentDescription,
        modifier = Modifier.size(16.dp),
        colorFilter = ColorFilter.tint(type.getIconColor())
      )

      Spacer(modifier = Modifier.width(8.dp))
    }

    Text(
      text = text(),
      color = type.getTextColor(),
      style = UnderdogTheme.typography.toastText
    )
  }
}
