/*
 * Draws the phone row of the account info screen: a fixed title from string resources above a
 * phone input field. It uses the same padded row and weighted column layout as AccountInfoCard,
 * but has no surface or clipping of its own. It takes no parameters and builds every argument to
 * the input field itself, so each use looks and behaves the same.
 */
package com.garvevel.sportsbook.screens.accountinfo.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.features.auth.presentation.kyc.components.PhoneInputField
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
internal fun AccountInfoCardPhoneContent() {
    // The title always uses the primary color, the same as a highlighted AccountInfoCard title.
    val titleStyle = TextStyle(
        color = UnderdogTheme.colors.primary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal
    )
    Row(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.global_phone),
                style = titleStyle
            )
            // The arguments go by position and are all constants here, so no caller state or edit
            // callback reaches the field.
            PhoneInputField(
                "",
                stringResource(R.string.global_string_here),
                Modifier.fillMaxWidth().padding(top = 6.dp),
                "",
                '\u0000',
                false,
                {}
            )
        }
    }
}
