/*
 * Shows a TaxInfo value as a read-only stack of input fields, 16dp apart: first and last name side
 * by side, birthday, an optional tax-number row, phone, address lines, then city, state and zip in
 * one row. Every field passes enabled = false, so the form only reads TaxInfo and never changes
 * it. Two rows appear only when the data calls for them.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.utils.removePlusPrefix
import com.garvevel.sportsbook.features.auth.presentation.taxinfo.TaxInfo
import com.garvevel.sportsbook.ui.component.inputfield.MaskVisualTransformation
import com.garvevel.sportsbook.ui.component.inputfield.UnderdogInputField

@Composable
fun TaxInfoForm(
    modifier: Modifier,
    taxInfo: TaxInfo,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Weight 1f on both fields splits the row equally after the 16dp gap, and Top alignment
        // keeps them level if one grows taller.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // First Name & Last Name
            UnderdogInputField(
                modifier = Modifier.weight(1f),
                label = stringResource(R.string.signup_hint_first_name),
                value = taxInfo.firstName,
                enabled = false,
            )
            UnderdogInputField(
                modifier = Modifier.weight(1f),
                label = stringResource(R.string.signup_hint_last_name),
                value = taxInfo.lastName,
                enabled = false,
            )
        }

        // Birthday
        val mask = "XX/XX/XXXX"
        // Slashes are stripped from the stored birthday so only the characters meant for the
        // mask's X slots reach the field, for example "01/02/1990" becomes "01021990".
        val unmaskedBirthday = taxInfo.birthday.replace("/", "")
        // Counts the X slots in the mask: "XX/XX/XXXX" has 8, so maxLength is 8, the length of a
        // full date with its slashes removed.
        val maxLength = mask.count { it == 'X' }
        UnderdogInputField(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.signup_hint_dob_year),
            value = unmaskedBirthday,
            enabled = false,
            maxLength = maxLength,
            visualTransformation = MaskVisualTransformation(mask, 'X'),
        )

        // This row shows a fixed string resource, not a value from TaxInfo, and only when
        // isTaxNumberCollected is true; otherwise it is left out.
        if (taxInfo.isTaxNumberCollected) {
            UnderdogInputField(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.signup_hint_ssn),
                value = stringResource(R.string.signup_tax_ssn_placeholder),
                enabled = false,
            )
        }

        // Phone Number
        UnderdogInputField(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.mfa_hint_phone_number),
            value = taxInfo.cellNumber.removePlusPrefix(),
            enabled = false,
            visualTransformation = MaskVisualTransformation("+X-XXX-XXX-XXXX", 'X'),
        )

        // Address Line 1
        UnderdogInputField(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.signup_hint_address),
            value = taxInfo.address1,
            enabled = false,
        )

        // isNotBlank hides the second address line when it is empty or only whitespace, so no
        // blank disabled field is drawn.
        if (taxInfo.address2.isNotBlank()) {
            UnderdogInputField(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.signup_hint_address_2),
                value = taxInfo.address2,
                enabled = false,
            )
        }

        // City, state and zip each take weight 1f, so each gets a third of the width left after
        // the two 16dp gaps.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // City, State, Zip
            UnderdogInputField(
                modifier = Modifier.weight(1f),
                label = stringResource(R.string.signup_hint_city),
                value = taxInfo.city,
                enabled = false,
            )
            // The state and zip labels come from placeholder string resources, unlike the hint
            // resources used for the other labels.
            UnderdogInputField(
                modifier = Modifier.weight(1f),
                label = stringResource(R.string.signup_tax_state_placeholder),
                value = taxInfo.state,
                enabled = false,
            )
            UnderdogInputField(
                modifier = Modifier.weight(1f),
                label = stringResource(R.string.signup_tax_zip_code_placeholder),
                value = taxInfo.zipCode,
                enabled = false,
            )
        }
    }
}
