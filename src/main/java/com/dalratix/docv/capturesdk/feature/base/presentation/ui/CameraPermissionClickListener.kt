/*
 * Handles a button press on the camera-permission dialog. It closes the dialog, fires the
 * camera_popup_shown event, and launches the fragment's permission request. The result arrives
 * through cameraPermissionLauncher's registered callback.
 */
package com.dalratix.docv.capturesdk.feature.base.presentation.ui

import android.content.DialogInterface
import com.dalratix.docv.capturesdk.common.logger.Logger
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerFragment
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerFragment.ScanEventTrigger

internal class CameraPermissionClickListener(
    private val scannerFragment: ScannerFragment, private val eventTrigger: ScanEventTrigger,
) : DialogInterface.OnClickListener {
    /**
     * The button index, which, is ignored, so every button leads to the permission request.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        Logger.debug(scannerFragment.logTag, "triggerCameraPermission")
        eventTrigger("camera_popup_shown")
        Logger.debug(scannerFragment.logTag, "requestCameraPermission")
        scannerFragment.cameraPermissionLauncher.launch(scannerFragment.cameraPermission)
    }
}
