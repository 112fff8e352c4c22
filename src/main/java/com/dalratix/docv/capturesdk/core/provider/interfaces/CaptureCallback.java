/*
 * Callback contract for a capture request. A success delivers a full and a resized bitmap with
 * metadata. A failure delivers a CameraX ImageCaptureException.
 */
package com.dalratix.docv.capturesdk.core.provider.interfaces;

import android.graphics.Bitmap;

import androidx.camera.core.ImageCaptureException;

import com.dalratix.docv.capturesdk.core.processor.model.CaptureMetadata;

/**
 * Callback interface for document capture operations.
 */
public interface CaptureCallback {

    /**
     * The same requestId is passed to both outcomes, so a caller can match a result to the request
     * it made.
     */
    void onCaptureSuccess(
            int requestId,
            Bitmap apt_fullImage,
            CaptureMetadata metadata,
            Bitmap apt_resizedImage
    );

    void onCaptureError(int requestId, ImageCaptureException error);


}
