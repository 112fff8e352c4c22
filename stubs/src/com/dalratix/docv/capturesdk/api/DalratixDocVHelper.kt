// Stand-in for the document-capture SDK's entry point (com.dalratix.docv.capturesdk), which no registry serves: only the
// members the app calls. The capture is the device camera's; a captured image gets a document id derived from its
// bytes. Nothing is uploaded, and a capture without a token is refused.
package com.dalratix.docv.capturesdk.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import com.dalratix.docv.capturesdk.common.utils.ResultListener
import com.dalratix.docv.capturesdk.common.utils.ScanError
import com.dalratix.docv.capturesdk.common.utils.ScannedData
import java.io.ByteArrayOutputStream
import java.util.UUID

object DalratixDocVHelper {
    private const val EXTRA_TOKEN = "token"
    private var token: String? = null

    /** The camera capture to launch for a document; [token] authorises the capture. */
    @JvmStatic
    fun getIntent(context: Context, token: String): Intent {
        this.token = token
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(EXTRA_TOKEN, token)
    }

    /** Reads the capture's [result] and tells [listener] the outcome. */
    @JvmStatic
    fun getResult(result: ActivityResult, listener: ResultListener) {
        if (token.isNullOrBlank()) return listener.onError(ScanError("The capture token is missing"))
        if (result.resultCode != Activity.RESULT_OK) return listener.onError(ScanError("The document capture was cancelled"))
        @Suppress("DEPRECATION")
        val image = result.data?.getParcelableExtra<Bitmap>("data")
            ?: return listener.onError(ScanError("No document image was captured"))
        val bytes = ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        listener.onSuccess(ScannedData(UUID.nameUUIDFromBytes(bytes).toString()))
    }
}
