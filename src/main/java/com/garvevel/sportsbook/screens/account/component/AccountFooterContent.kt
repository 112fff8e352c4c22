/*
 * Shows the account footer with fixed copy, a fixed date, time and zone text, and local drawable
 * icons; it takes no parameters and reads no state.
 */
package com.garvevel.sportsbook.screens.account.component

import androidx.compose.runtime.Composable
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.utils.ImageSource

@Composable
fun AccountFooterContent() {
    // Sample values for the footer
    val ageIcon = ImageSource.LocalImageSource(R.drawable.ic_age)
    val helpIcon = ImageSource.LocalImageSource(R.drawable.ic_age)
    val responsibleGamingIcon = ImageSource.LocalImageSource(R.drawable.ic_age)

    // Both click handlers are empty lambdas, so taps on the assistance number or link run nothing
    // from this screen.
    AccountFooter(
        helpText = "If you or someone you know has a gambling problem and wants help, call 1-800-GAMBLER",
        ageIconImageSource = ageIcon,
        brandCopyright = "ACME WAGERS \u00a9 2023",
        brandIconImageSource = helpIcon,
        responsibleGamingLink = "Responsible Gaming",
        responsibleGamingIconImageSource = responsibleGamingIcon,
        ageIconContentDescription = "",
        formattedDate = "MM/DD/YYYY",
        formattedTime = "2:00:42PM",
        formattedTimeZone = "<Location>",
        onAssistanceNumberClick = {},
        onAssistanceLinkClicked = {}
    )
}
