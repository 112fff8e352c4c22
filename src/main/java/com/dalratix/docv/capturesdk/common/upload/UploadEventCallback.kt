/*
 * Handles upload outcomes for a ScannerViewModel, reading and writing its state. On success it
 * adds the result parameters to the view model's shared attributes and stores the reference id in
 * SessionStore. It then passes the result, with a validation callback built from view model
 * fields, to validateUploadResponse. On failure it records durations, sends three analytics events
 * and posts UploadError to the UI upload state.
 */
package com.dalratix.docv.capturesdk.common.upload

import com.dalratix.docv.capturesdk.api.ResponseCode
import com.dalratix.docv.capturesdk.common.analytics.model.EventData
import com.dalratix.docv.capturesdk.common.network.model.stepup.UploadImage
import com.dalratix.docv.capturesdk.common.network.model.stepup.UploadResult
import com.dalratix.docv.capturesdk.common.session.SessionStore
import com.dalratix.docv.capturesdk.common.utils.Utils
import com.dalratix.docv.capturesdk.common.utils.appendUploadSuccessEventParams
import com.dalratix.docv.capturesdk.common.utils.getEventErrorData
import com.dalratix.docv.capturesdk.common.utils.validateUploadResponse
import com.dalratix.docv.capturesdk.core.pipeline.model.ApiResponse
import com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel.ScannerViewModel

class UploadEventCallback(private val viewModel: ScannerViewModel) :
    UploadListener {

    override fun onUploadSuccess(uploadImage: UploadImage, uploadResult: UploadResult, httpCode: Int) {
        val attributes = viewModel.attributes
        appendUploadSuccessEventParams(attributes, viewModel.startTime, uploadResult)
        // This is stored before validation runs, so it is set whatever validation decides.
        SessionStore.referenceId = uploadResult.referenceId
        val validationCallback = ScannerViewModel.UploadValidationCallback(
            uploadResult, attributes, uploadImage, viewModel.sessionStartTime,
            viewModel.uiState, viewModel.screenStartTime,
            viewModel.analytics, viewModel.eventList, viewModel.output, viewModel.faces
        )
        validateUploadResponse(viewModel.responseValidator, uploadResult, validationCallback)
    }

    override fun onUploadFailed(uploadImage: UploadImage, apiResponse: ApiResponse) {
        val attributes = viewModel.attributes
        // Elapsed milliseconds as text: for example, startTime 1000 and now 4500 give "3500".
        // These pairs stay in viewModel.attributes.
        attributes.add(Pair("duration", (System.currentTimeMillis() - viewModel.startTime).toString()))
        attributes.add(Pair("screen_duration", (System.currentTimeMillis() - viewModel.screenStartTime).toString()))
        // This is a copy, so the type pair goes only into the upload_failed event and not into the
        // shared attributes.
        val list = arrayListOf<Pair<String, String>>()
        list.addAll(attributes)
        // Only a NO_INTERNET status code is tagged no_network; every other failure, HTTP errors
        // included, is tagged server.
        val eventAttribute = if (apiResponse.statusCode == ResponseCode.NO_INTERNET.code) "no_network" else "server"
        list.add(Pair("type", eventAttribute))
        val eventData = EventData(Utils.replacePlaceholders("upload_failed", selection = Utils.getSelection(viewModel.eventList)), list.toList())
        viewModel.analytics.trackEvent(eventData)

        val eventParams = getEventErrorData(
            apiResponse.httpCode, apiResponse.httpMsg, apiResponse.statusCode,
            apiResponse.statusMsg, apiResponse.apiType.endpoint
        )
        // These are added to the shared list, so this event carries the durations plus the error
        // fields, and the view model keeps them afterwards.
        attributes.addAll(eventParams.eventAttrList)
        viewModel.analytics.trackEvent(EventData(eventParams.eventName, attributes))
        viewModel.analytics.trackEvent(EventData("error", listOf(Pair("type", "upload_failed"), Pair("message", apiResponse.statusMsg))))
        viewModel.uiState.uploadState.postValue(UploadState.UploadError(apiResponse))
    }
}
