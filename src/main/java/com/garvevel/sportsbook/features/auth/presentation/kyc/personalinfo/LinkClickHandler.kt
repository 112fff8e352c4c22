/*
 * Creates link click callbacks that open the terms or privacy pages.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo

import androidx.compose.ui.text.AnnotatedString

/**
 * The clicked range is ignored, so any annotated link calls openTermsOfUse.
 */
fun KycViewModel.TermsLinkClickHandler(): (AnnotatedString.Range<String>) -> Unit = {
    openTermsOfUse()
}

fun KycViewModel.PrivacyLinkClickHandler(): (AnnotatedString.Range<String>) -> Unit = {
    openPrivacyPolicy()
}
