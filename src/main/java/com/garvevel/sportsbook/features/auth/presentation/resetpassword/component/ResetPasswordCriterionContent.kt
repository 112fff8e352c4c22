/*
 * Shows the one reset-password criterion at full width, with fixed resource text in the theme's
 * body style recoloured to the theme text colour. It takes no parameters, so every call draws the
 * same line.
 */
package com.garvevel.sportsbook.features.auth.presentation.resetpassword.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
internal fun ResetPasswordCriterionContent() {
    ResetPasswordCriterion(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.reset_password_criterion_text),
        style = UnderdogTheme.typography.body.copy(
            color = UnderdogTheme.colors.text,
        ),
    )
}
