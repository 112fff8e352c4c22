/*
 * Sends one captured document image to the upload endpoint and reports the outcome to a listener.
 * The repository call gets the headers, url, document type, consent id and the image's
 * documentBody. An HTTP result, a null body or any thrown error is then mapped to an UploadStatus
 * on the shared UploadImage and to onUploadSuccess or onUploadFailed. The UploadImage is changed
 * in place, so callers see its new status after the call.
 */
package com.dalratix.docv.capturesdk.common.upload

import com.dalratix.docv.capturesdk.api.ResponseCode
import com.dalratix.docv.capturesdk.common.logger.Logger
import com.dalratix.docv.capturesdk.common.network.model.ApiType
import com.dalratix.docv.capturesdk.common.network.model.stepup.UploadImage
import com.dalratix.docv.capturesdk.common.network.model.stepup.UploadResult
import com.dalratix.docv.capturesdk.common.network.model.stepup.UploadStatus
import com.dalratix.docv.capturesdk.common.network.repository.UploadRepository
import com.dalratix.docv.capturesdk.common.utils.getApiResponse
import com.dalratix.docv.capturesdk.common.utils.getErrorDalratixSdkResponseHttpInfo
import com.dalratix.docv.capturesdk.core.pipeline.model.ApiResponse
import okhttp3.RequestBody
import retrofit2.Response

class ImageUploader(
    private val header: LinkedHashMap<String, String>, private val url: String, private val docTypeRequestBody: RequestBody,
    private val consentId: RequestBody, private val uploadRepository: UploadRepository, private val uploadImage: UploadImage
) {

    /**
     * Errors are not thrown to the caller: the catch below reports them as failures.
     */
    suspend fun uploadImage(callback: UploadEventCallback) {

        try {
            val response: Response<UploadResult> = uploadRepository.api.uploadImage(
                headers = header,
                url = url,
                body1 = docTypeRequestBody,
                body2 = consentId,
                body3 = uploadImage.documentBody
            )

            val rawResponse: okhttp3.Response = response.raw()
            val body: UploadResult? = response.body()

            if (rawResponse.isSuccessful) {
                Logger.logDebug("SDLT_UT", "uploadImage response is Successful - response success body : $body")
                // Only a successful response drops the sent body; on every failure path
                // documentBody is kept.
                uploadImage.documentBody = null
                uploadImage.uploadStatus = UploadStatus.SUCCESS
                if (body != null) {
                    callback.onUploadSuccess(uploadImage, body, response.code())
                } else {
                    // A 2xx reply without a body counts as a failure. The SUCCESS status set above
                    // is overwritten, and an ApiResponse with UNKNOWN_ERROR and HTTP code -1 is
                    // reported.
                    uploadImage.uploadStatus = UploadStatus.ERROR
                    callback.onUploadFailed(
                        uploadImage,
                        ApiResponse(
                            ApiType.IMAGE_UPLOAD,
                            ResponseCode.UNKNOWN_ERROR.code,
                            "upload_response_null",
                            -1,
                            "message_not_available"
                        )
                    )
                }
            } else {
                Logger.logError("SDLT_UT", "uploadImage response is not Successful - response error : ${response.message()}")
                uploadImage.uploadStatus = UploadStatus.ERROR
                // The first and second values of the pair read from the error body fill the status
                // code and message. The HTTP code and message come from the response itself.
                val errorCodeMsg = getErrorDalratixSdkResponseHttpInfo(response.errorBody())
                callback.onUploadFailed(
                    uploadImage, ApiResponse(
                        ApiType.IMAGE_UPLOAD,
                        errorCodeMsg.first,
                        errorCodeMsg.second,
                        response.code(),
                        response.message()
                    )
                )
            }
        } catch (throwable: Throwable) {

            Logger.logError("SDLT_UT", "uploadImage response is not Successful - response error : ${throwable.message}")
            uploadImage.uploadStatus = UploadStatus.ERROR
            // Any thrown error, such as a failed connection, becomes an ApiResponse tagged
            // IMAGE_UPLOAD.
            val apiResponse: ApiResponse = getApiResponse(throwable, ApiType.IMAGE_UPLOAD)
            callback.onUploadFailed(uploadImage, apiResponse)
        }

    }

}
