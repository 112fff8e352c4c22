/*
 * Result of an upload, with three cases: success with its UploadApiType and untyped data, failure
 * wrapping an ApiResponse, or error with a ResponseCode and a message.
 */
package com.dalratix.docv.capturesdk.common.upload

import com.dalratix.docv.capturesdk.api.ResponseCode
import com.dalratix.docv.capturesdk.core.pipeline.model.ApiResponse

sealed class UploadOutcome<out T : Any> {

    class UploadSuccess<T : Any>(
        val uploadApiType: UploadApiType,
        val data: Any?
    ) : UploadOutcome<T>()

    class UploadFailure(
        val apiResponse: ApiResponse
    ) : UploadOutcome<Nothing>()

    class UploadError(val responseCode: ResponseCode, val msg: String) : UploadOutcome<Nothing>()
}
