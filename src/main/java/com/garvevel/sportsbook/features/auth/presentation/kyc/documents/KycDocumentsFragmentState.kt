/*
 * Screen state with a single flag for whether loading is underway.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.documents

data class KycDocumentsFragmentState(
    val loading: Boolean,
)
