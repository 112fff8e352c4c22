/*
 * Draws the ic_ribbon drawable as a composable Image. Its content description is read from a
 * string resource, so screen readers get resource text rather than a fixed label.
 */
package com.garvevel.sportsbook.ui.component.dialog

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R

internal val UnderdogDialogRibbonIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_ribbon),
        contentDescription = stringResource(R.string.ribbon_icon_content_description)
    )
}
