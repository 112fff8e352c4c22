package com.garvevel.sportsbook.features.auth.presentation.taxinfo.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garvevel.sportsbook.features.auth.presentation.taxinfo.TaxInfo

/**
 * Full-width form content filled with sample data.
 */
internal class TaxInfoFormFilledPreview {
    @Composable
    operator fun invoke() {
        // Every field is filled, which gives the complete form. All values are sample data.
        TaxInfoForm(
            Modifier.fillMaxWidth(),
            TaxInfo(
                firstName = "Jordan",
                lastName = "Test",
                birthday = "18/03/1996",
                address1 = "123 Bag End",
                address2 = "#1",
                city = "The Shire",
                state = "ME",
                zipCode = "12345",
            ),
        )
    }
}
