/*
 * Sends one status-update request for an upload event and turns the outcome into an UPLOAD_STATUS
 * ApiResponse. Headers come from the session store's primary and step data. The raw HTTP result
 * then selects a success response or one parsed from the error body. Exceptions from the request
 * are caught and converted too, so callers read a result rather than handle throws.
 */
package com.dalratix.docv.capturesdk.common.upload

import com.dalratix.docv.capturesdk.api.ResponseCode
import com.dalratix.docv.capturesdk.common.logger.Logger2
import com.dalratix.docv.capturesdk.common.network.model.ApiType
import com.dalratix.docv.capturesdk.common.network.model.stepup.UpdateStatusRequest
import com.dalratix.docv.capturesdk.common.network.repository.StepUpRepository
import com.dalratix.docv.capturesdk.common.session.SessionStore
import com.dalratix.docv.capturesdk.common.utils.HeaderUtils
import com.dalratix.docv.capturesdk.common.utils.getApiResponse
import com.dalratix.docv.capturesdk.common.utils.getErrorDalratixSdkResponseHttpInfo
import com.dalratix.docv.capturesdk.core.pipeline.model.ApiResponse

internal class UploadStatusUpdater(
    private val stepUpRepository: StepUpRepository,
    private val updateStatusRequest: UpdateStatusRequest
) {

    suspend fun updateStatus(): ApiResponse {
        val headers = mutableMapOf<String, String>()
        headers.putAll(HeaderUtils.getPrimaryHeader(SessionStore.primaryData()))
        // Added after the primary headers, so a key present in both takes the step value.
        headers.putAll(HeaderUtils.getStepHeader(SessionStore.stepData()))
        return try {
            val response = stepUpRepository.stepUpApi.updateStatus(
                headers,
                updateStatusRequest
            )
            val responseData = response.raw()
            // True for HTTP status 200 to 299; for example 204 counts as success and 404 goes to
            // the error branch.
            if (responseData.isSuccessful) {
                Logger2.debug(
                    "SDLT_UD_UST", "updateStatus: ${updateStatusRequest.eventType} is Successful"
                )
                // A success carries no HTTP details: httpCode is -1 and the HTTP message is fixed
                // text.
                ApiResponse(
                    apiType = ApiType.UPLOAD_STATUS,
                    code = ResponseCode.SUCCESS.code,
                    message = ResponseCode.SUCCESS.message,
                    httpCode = -1,
                    httpMessage = "message_not_available"
                )
            } else {
                Logger2.debug(
                    "SDLT_UD_UST",
                    "updateStatus: ${updateStatusRequest.eventType} is not Successful"
                )
                // The pair's first value becomes the SDK code and the second its message; the HTTP
                // code and message come from the raw response.
                val errorResponse = response.errorBody().getErrorDalratixSdkResponseHttpInfo()
                ApiResponse(
                    apiType = ApiType.UPLOAD_STATUS,
                    code = errorResponse.first,
                    message = errorResponse.second,
                    httpCode = responseData.code,
                    httpMessage = responseData.message
                )
            }
        } catch (throwable: Throwable) {
            Logger2.error(
                "SDLT_UD_UST",
                "updateStatus: ${updateStatusRequest.eventType} || error:${throwable.message}"
            )
            throwable.getApiResponse(ApiType.UPLOAD_STATUS)
        }
    }
}
