/*
 * Holds the documents screen's loading flag, which starts true so the progress bar shows at once;
 * onEvent's one case sets it true again, and the screen collects it with lifecycle awareness.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.documents

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class KycDocumentsUiManager @Inject constructor() {
    val state = MutableStateFlow(KycDocumentsFragmentState(loading = true))

    fun onEvent(event: KycDocumentsStateEvent) {
        when (event) {
            KycDocumentsStateEvent.ShowLoading -> state.update { it.copy(loading = true) }
        }
    }
}
