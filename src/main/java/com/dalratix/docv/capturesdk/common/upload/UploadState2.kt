/*
 * Upload states: error and idle are typed Nothing, so covariance lets them serve as any
 * UploadState2<T>; progress and success carry optional data.
 */
package com.dalratix.docv.capturesdk.common.upload

import com.dalratix.docv.capturesdk.core.pipeline.model.ApiResponse

internal sealed class UploadState2<out T> {
    class UploadProgress<T>(val data: ImageUploadResponse?): UploadState2<T>()
    class UploadSuccess<T>(val data: ImageUploadResponse?): UploadState2<T>()
    class UploadError(val response: ApiResponse): UploadState2<Nothing>()
    object UploadIdle: UploadState2<Nothing>()
}
