/*
 * Row content for the bet slip bar: a tinted caret image turned on its side, which the lambda
 * holders wrap as iconLambda.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Rotating by -90 turns the drawable a quarter turn counterclockwise. Rotation applies only when
 * drawing, so the row still measures the unrotated image plus 4dp on each side. SrcIn tinting
 * keeps the image's alpha and paints it in contentPrimary.
 */
internal val rotatedIconInstance: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.caret_up_filled),
        contentDescription = "",
        modifier =
            Modifier
                .padding(horizontal = 4.dp)
                .align(Alignment.CenterVertically)
                .rotate(-90f),
        colorFilter =
            ColorFilter.tint(
                color = UnderdogTheme.colors.contentPrimary,
                blendMode = BlendMode.SrcIn,
            ),
    )
}
