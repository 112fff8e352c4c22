/*
 * Runs one upload status update and posts the outcome to the scanner UI state, tracking an
 * analytics error first when the update fails.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel

import com.dalratix.docv.capturesdk.api.ResponseCode
import com.dalratix.docv.capturesdk.common.upload.UploadOutcome
import com.dalratix.docv.capturesdk.common.upload.UploadState
import com.dalratix.docv.capturesdk.common.upload.UploadStatusUpdater
import com.dalratix.docv.capturesdk.common.utils.getEventErrorData
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerAnalytics

class UploadResultCollector(
    private val updater: UploadStatusUpdater,
    private val uiState: ScannerUiState,
    private val analytics: ScannerAnalytics,
) {
    suspend fun collect() {
        // Suspends until the updater returns its result, so callers must use a coroutine.
        val result = updater.updateStatus()
        // Any status code other than SUCCESS's code counts as a failure.
        if (result.statusCode == ResponseCode.SUCCESS.code) {
            uiState.uploadResult.postValue(UploadOutcome.UploadSuccess(UploadState.UploadStatus, result))
        } else {
            // The error data combines the HTTP code and message, the status code and message, and
            // the endpoint of the API type.
            val error = getEventErrorData(result.httpCode, result.httpMsg, result.statusCode, result.statusMsg, result.apiType.endpoint)
            analytics.trackError(error)
            // The failure is posted only after the error is tracked.
            uiState.uploadResult.postValue(UploadOutcome.UploadFailure(result))
        }
    }
}
