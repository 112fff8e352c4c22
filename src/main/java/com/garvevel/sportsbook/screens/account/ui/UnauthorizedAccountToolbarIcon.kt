/*
 * Draws the account icon in a toolbar row for a user who is not signed in.
 */
package com.garvevel.sportsbook.screens.account.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R

@Composable
fun RowScope.UnauthorizedAccountToolbarIcon() {
    Image(
        painter = painterResource(R.drawable.ic_account),
        contentDescription = null,
        modifier = Modifier.padding(start = 4.dp)
    )
}
