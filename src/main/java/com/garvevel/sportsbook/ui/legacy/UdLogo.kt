/*
 * Shows the logo drawable with a fixed content description for accessibility; callers set its size
 * through the modifier.
 */
package com.garvevel.sportsbook.ui.legacy

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.garvevel.sportsbook.R

@Composable
fun UdLogo(modifier: Modifier) {
    Image(
        painter = painterResource(id = R.drawable.ic_ud_logo),
        contentDescription = "Fairplay logo",
        modifier = modifier
    )
}
