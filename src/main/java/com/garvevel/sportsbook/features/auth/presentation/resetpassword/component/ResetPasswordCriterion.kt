/*
 * Draws one password rule as a single row: a bullet string from resources, padded 10dp on each
 * side, and then the caller's text. Both use the same style and are centred vertically.
 */
package com.garvevel.sportsbook.features.auth.presentation.resetpassword.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R

@Composable
fun ResetPasswordCriterion(
    modifier: Modifier,
    text: String,
    style: TextStyle,
) {
    // The caller's modifier goes only on the row, so width settings such as fillMaxWidth apply to
    // the whole line.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Marker shown before the criterion text
        Text(
            text = stringResource(id = R.string.reset_password_criterion_bullet),
            style = style,
            modifier = Modifier.padding(horizontal = 10.dp),
        )
        Text(
            text = text,
            style = style,
        )
    }
}
