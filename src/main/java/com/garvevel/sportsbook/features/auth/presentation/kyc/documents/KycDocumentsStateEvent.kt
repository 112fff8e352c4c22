/*
 * Requests for KycDocumentsUiManager.onEvent; ShowLoading, the one case, turns loading on.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.documents

sealed interface KycDocumentsStateEvent {
    data object ShowLoading : KycDocumentsStateEvent
}
