/*
 * Handles a tap on the document selection screen according to the action code given at
 * construction. Code 0 leaves the selector. The license code and every other value each log, send
 * a selection event, build a screen sequence from the session config's selfie flag, store that
 * sequence and the chosen document type in the shared view model, then navigate along the
 * selector's forward action.
 */
package com.dalratix.docv.capturesdk.feature.selection.persentation.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.dalratix.docv.capturesdk.api.DocumentType
import com.dalratix.docv.capturesdk.common.config.model.DataFlow
import com.dalratix.docv.capturesdk.common.logger.Logger2
import com.dalratix.docv.capturesdk.common.session.SessionStore
import com.dalratix.docv.capturesdk.common.utils.Utils
import com.dalratix.docv.capturesdk.common.utils.safeNavigate
import com.dalratix.docv.capturesdk.common.view.model.ScreenRoute

class DocTypeClickListener(
    val fragment: DocSelectionFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.apply {
            // Any value besides 0 and CLICK_ACTION_LICENSE, such as 2, takes the passport branch.
            when (action) {
                // leaves the selection screen
                0 -> handleExit(ScreenRoute.SELECTOR.screenName)
                CLICK_ACTION_LICENSE -> {
                    Logger2.debug("SDLT_DSF", "clicked doc lic")
                    sendEvents("document_type_selection_id_card", getSubmitEventInput())
                    // The session config's enableSelfie value decides which license flow
                    // Utils.getLicFlow returns.
                    val flow = DataFlow(Utils.getLicFlow(SessionStore.getConfig().websdk.enableSelfie.value))
                    sharedViewModel().updateScreenSequence(flow.screenSequence)
                    sharedViewModel().updateDocumentType(DocumentType.LICENSE)
                    // The shared view model is updated before navigating, so the sequence and
                    // document type are already set when the forward action runs.
                    fragment.findNavController().safeNavigate(sharedViewModel().getScreenData(ScreenRoute.SELECTOR).forwardNavActionId)
                }
                else -> {
                    Logger2.debug("SDLT_DSF", "clicked doc passport")
                    sendEvents("document_type_selection_passport", getSubmitEventInput())
                    val flow = DataFlow(Utils.getPassportFlow(SessionStore.getConfig().websdk.enableSelfie.value))
                    sharedViewModel().updateScreenSequence(flow.screenSequence)
                    sharedViewModel().updateDocumentType(DocumentType.PASSPORT)
                    fragment.findNavController().safeNavigate(sharedViewModel().getScreenData(ScreenRoute.SELECTOR).forwardNavActionId)
                }
            }
        }

    }

    companion object {
        //action ids
        const val CLICK_ACTION_LICENSE = 1
    }
}
