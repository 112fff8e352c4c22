/*
 * Folds each footer that FooterManager.fetchComplianceFooterInfo collects into the store's state.
 * It sets the footer's links and disclaimer by key and decides whether signup shows terms and
 * conditions.
 */
package com.garvevel.sportsbook.screens.account

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.screens.account.model.ContentfulComplianceFooter
import kotlinx.coroutines.flow.FlowCollector

class ComplianceFooterCollector(
    private val owner: FooterManager
) : FlowCollector<ContentfulComplianceFooter> {

    override suspend fun emit(value: ContentfulComplianceFooter) = with(owner) {
        // requireNotNull throws IllegalArgumentException when the state has no footer info yet, so
        // the update needs an existing footer.
        store.update { previousState: ApplicationState ->

            val footerInfo = requireNotNull(previousState.footerInfo)

            // This matches any key that contains the text, not only an exact key, and the first
            // match in iteration order wins.
            val termsAndConditionsAgreement =
                value.entries.firstOrNull { footerEntry ->
                    footerEntry.key.contains("termsAndConditionsAgreement")
                }

            previousState.copy(
                showTermsAndConditionsOnSignup = termsAndConditionsAgreement?.value?.isTruthy() == true,
                footerInfo = footerInfo.copy(
                    termsAndConditionsUrl = value["termsUrl"],
                    privacyPolicyUrl = value["privacyUrl"],
                    sweepstakesUrl = value["sweepsUrl"],
                    transparencyUrl = value["transparency"],
                    disclaimer = value["disclaimer"],
                ),
            )
        }
    }

}

/**
 * Kotlin's toBoolean reads only "true", in any letter case, as true. A missing entry or any other
 * value leaves the terms flag false.
 */
private fun String.isTruthy() = toBoolean()
