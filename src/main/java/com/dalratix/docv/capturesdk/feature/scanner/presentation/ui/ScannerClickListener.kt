/*
 * Handles taps on the scanner screen's buttons, using the clickType fixed when the listener is
 * built: 0 is the manual capture button, 1 goes to the current scanner screen, and any other value
 * cancels the scan. It has no state of its own and works through the ScannerFragment it holds,
 * that fragment's viewModel and sharedViewModel, its analytics and its NavController.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.dalratix.docv.capturesdk.common.logger.Logger2
import com.dalratix.docv.capturesdk.common.utils.Utils
import com.dalratix.docv.capturesdk.common.utils.getCurrentScreenForScanner
import com.dalratix.docv.capturesdk.common.utils.safeNavigate
import com.dalratix.docv.capturesdk.core.pipeline.model.CaptureType
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType

internal class ScannerClickListener(
    private val fragment: ScannerFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (clickType) {
            // Manual capture button
            0 -> {
                Logger2.debug(
                    "SDLT_SF",
                    "Manual button clicked - calling capture and hiding manual button"
                )

                // The manual button is hidden before the events are tracked and before capture
                // starts, as the log message above states.
                fragment.setManualButtonHidden(true)

                fragment.trackEvent(
                    "clicked", arrayOf(
                        Pair("type", "manual_button"),
                        Pair("facet_type", Utils.getDocSelFacet(fragment.sharedViewModel.scanType, fragment.captureContext))
                    )
                )

                // A manual tap is also tracked as a failed auto capture, with the type taken from
                // the fragment's autoCaptureType. The capture that follows passes 2 for non-selfie
                // scans when no capture is in progress, and 1 otherwise.
                fragment.trackEvent(
                    "auto_capture_failed", arrayOf(
                        Pair("type", fragment.captureTypeFor(fragment.autoCaptureType)),
                        Pair("facet_type", Utils.getDocSelFacet(fragment.sharedViewModel.scanType, fragment.captureContext))
                    )
                )

                // Trigger manual image capture
                fragment.viewModel.startCapture(if (fragment.viewModel.scanType != ScanType.SELFIE && !fragment.viewModel.isCaptureInProgress) 2 else 1, CaptureType.MANUAL)
            }
            1 -> {
                // Goes to the screen whose name is found for the current capture context.
                fragment.navigateToScreen(getCurrentScreenForScanner(fragment.captureContext).screenName)
            }
            else -> {

                // Track the cancel event
                val eventName = if (Utils.isSelfie(fragment.captureContext)) {
                    // Selfie cancels use a template without the "_scan" part. The placeholders are
                    // filled from the capture context and the document side.
                    Utils.replacePlaceholders("[Document_Type]_[Capture_Type]_canceled", fragment.captureContext, fragment.documentSide)
                } else {
                    Utils.replacePlaceholders("[Document_Type]_[Capture_Type]_scan_canceled", fragment.captureContext, fragment.documentSide)
                }
                fragment.trackEvent(
                    eventName, fragment.scanStep
                )

                // Go back if the screen defines a backward action, otherwise leave the screen
                val currentScreen = getCurrentScreenForScanner(fragment.captureContext)
                // The screen's navigation entry decides the exit, and a backwardNavActionId of 0
                // means no backward action is defined.
                val exitAction = fragment.sharedViewModel.navigationFor(currentScreen).backwardNavActionId
                if (exitAction == 0) {
                    // With no backward action, the user returns to the previous destination on the
                    // back stack.
                    fragment.findNavController().popBackStack()
                } else {
                    // Otherwise the defined backward action is taken through safeNavigate.
                    fragment.findNavController().safeNavigate(exitAction)
                }
            }
        }
    }
}
