/*
 * Calling an instance runs one upload, with an UploadEventCallback built on the given view model.
 */
package com.dalratix.docv.capturesdk.common.upload

import com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel.ScannerViewModel

internal class UploadCoroutine(val uploader: ImageUploader, val viewModel: ScannerViewModel) {

    suspend operator fun invoke() {
        uploader.uploadImage(UploadEventCallback(viewModel))
    }
}
