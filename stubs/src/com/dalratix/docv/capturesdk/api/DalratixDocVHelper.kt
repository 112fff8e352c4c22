// Stand-in for the document-capture SDK's entry point (com.dalratix.docv.capturesdk), which no registry serves: only the
// members the app calls. No camera is rebuilt: the capture screen returns at once a scan made from the intent it was
// given (a document id derived from the capture token and the moment of capture). A capture without a token is refused.
package com.dalratix.docv.capturesdk.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import com.dalratix.docv.capturesdk.common.utils.ResultListener
import com.dalratix.docv.capturesdk.common.utils.ScanError
import com.dalratix.docv.capturesdk.common.utils.ScannedData
import java.util.UUID

object DalratixDocVHelper {
    internal const val EXTRA_TOKEN = "token"
    internal const val EXTRA_DOC_UUID = "docUUID"
    internal const val EXTRA_ERROR = "error"

    /** The capture to launch for a document; [token] authorises the capture. */
    @JvmStatic
    fun getIntent(context: Context, token: String): Intent = Intent(context, DocVCaptureActivity::class.java).putExtra(EXTRA_TOKEN, token)

    /** Reads the capture's [result] and tells [listener] the outcome. */
    @JvmStatic
    fun getResult(result: ActivityResult, listener: ResultListener) {
        val data = result.data
        val docUUID = data?.getStringExtra(EXTRA_DOC_UUID)
        if (result.resultCode == Activity.RESULT_OK && docUUID != null) listener.onSuccess(ScannedData(docUUID))
        else listener.onError(ScanError(data?.getStringExtra(EXTRA_ERROR) ?: "The document capture was cancelled"))
    }
}

/** The capture screen: answers its intent with the scanned document's id, or refuses a capture without a token. */
class DocVCaptureActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val token = intent.getStringExtra(DalratixDocVHelper.EXTRA_TOKEN)
        if (token.isNullOrBlank()) setResult(RESULT_CANCELED, Intent().putExtra(DalratixDocVHelper.EXTRA_ERROR, "The capture token is missing"))
        else setResult(RESULT_OK, Intent().putExtra(DalratixDocVHelper.EXTRA_DOC_UUID, UUID.nameUUIDFromBytes("$token:${System.nanoTime()}".toByteArray()).toString()))
        finish()
    }
}
