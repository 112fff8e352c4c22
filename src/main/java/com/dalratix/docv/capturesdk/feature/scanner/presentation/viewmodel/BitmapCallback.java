package com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel;

import android.graphics.Bitmap;

// Callback that receives a captured bitmap
public interface BitmapCallback {
    /**
     * This interface has one abstract method, so a lambda can implement it.
     */
    void onBitmapCaptured(Bitmap bitmap);
}
