/*
 * Destinations passed to navigateTo; both content screens return to Overview.
 */
package com.garvevel.sportsbook.screens.tos

enum class PrivacyAndTosScreen {
    Overview, PrivacyContent, TermsContent
}
