/*
 * Bundles one image upload's image, server result and processing output, plus an optional untyped
 * list of faces.
 */
package com.dalratix.docv.capturesdk.common.upload

import com.dalratix.docv.capturesdk.common.network.model.stepup.UploadImage
import com.dalratix.docv.capturesdk.common.network.model.stepup.UploadResult
import com.dalratix.docv.capturesdk.core.processor.model.Output

internal data class ImageUploadResponse(
    val uploadImage: UploadImage,
    val uploadResult: UploadResult,
    val output: Output,
    val faces: ArrayList<*>?
)
