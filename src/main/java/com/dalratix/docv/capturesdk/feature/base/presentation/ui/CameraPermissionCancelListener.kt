/*
 * When the camera-permission dialog is cancelled, logs an error event and then reports
 * CAMERA_PERMISSION_DENIED to the scanner's view model. The event records the permission type, the
 * response message, a facet built from document and scan type, and the screen.
 */
package com.dalratix.docv.capturesdk.feature.base.presentation.ui

import android.content.DialogInterface
import com.dalratix.docv.capturesdk.api.ResponseCode
import com.dalratix.docv.capturesdk.common.utils.Utils
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerFragment

internal class CameraPermissionCancelListener(
    private val scannerFragment: ScannerFragment, private val screen: String,
) : DialogInterface.OnCancelListener {
    /**
     * Runs only on cancellation, such as Back or an outside touch, not on a button press.
     */
    override fun onCancel(dialog: DialogInterface) {
        scannerFragment.logEvent(
            type = "error",
            "type" to "camera_permission",
            "message" to ResponseCode.CAMERA_PERMISSION_DENIED.message,
            "facet_type" to Utils.getDocSelFacet(
                scannerFragment.viewModel().getDocumentType(),
                scannerFragment.getScanType(),
            ),
            "screen" to screen,
        )
        scannerFragment.viewModel().onError(ResponseCode.CAMERA_PERMISSION_DENIED)
    }
}
