/*
 * Shows a left-aligned title and subtitle in a Column, spaced 16dp apart. The title uses the
 * headline style and primary text color, and the subtitle uses the body style and secondary color.
 */
package com.garvevel.sportsbook.features.auth.presentation.signup.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun SignUpHeader(
    modifier: Modifier,
    title: String,
    subtitle: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Both texts fill the width, so long strings wrap inside the header instead of widening
        // it.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = UnderdogTheme.colors.textPrimary,
            style = UnderdogTheme.typography.headline,
        )
        Text(
            text = subtitle,
            modifier = Modifier.fillMaxWidth(),
            color = UnderdogTheme.colors.textSecondary,
            style = UnderdogTheme.typography.body,
        )
    }
}

@Preview
@Composable
private fun SignUpHeaderPreview() {
    // Feeds the real sign-up title and subtitle strings, so the preview shows the production text.
    SignUpHeader(
        Modifier.fillMaxWidth(),
        stringResource(R.string.sign_up_form_title),
        stringResource(R.string.sign_up_header_subtitle),
    )
}
