/*
 * Routes LiveData values to one of two handlers chosen by kind. Kind 0 passes the event, the
 * lifecycle owner and the value to SingleLiveEvent.onObservedValue. Any other kind treats the
 * value as a DetectionCallback for a ScannerFragment. On that path each callback is logged and
 * recorded on the fragment through getLastFailure. It is then grouped into document-quality
 * warnings, selfie hints, capturing, document-too-close and not-processing cases, which update the
 * info layout and, with TalkBack on, make announcements. The LongRef passed as second is the only
 * state kept between calls, and it throttles selfie hints.
 */
package com.paypal.pyplcheckout.ui.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalratix.docv.capturesdk.common.logger.b
import com.dalratix.docv.capturesdk.common.session.a_2
import com.dalratix.docv.capturesdk.common.utils.getDetectionWarningMsg
import com.dalratix.docv.capturesdk.common.utils.getDocumentTooCloseMsg
import com.dalratix.docv.capturesdk.common.utils.getLastFailure
import com.dalratix.docv.capturesdk.common.utils.getSelfieAccessibilityAnnouncementMessage
import com.dalratix.docv.capturesdk.common.utils.isTalkBackEnabled
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import com.dalratix.docv.capturesdk.feature.scanner.data.DetectionCallback
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.InfoLayout
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerFragment
import kotlin.jvm.internal.Ref

/**
 * Observer whose behaviour is selected by [kind]: 0 forwards the value to a [SingleLiveEvent],
 * any other kind handles scanner detection callbacks.
 */
class TaggedObserver(val kind: Int, val first: Any?, val second: Any?) : Observer<Any?> {

    /**
     * If first, second or value do not match the types the chosen kind expects, the casts throw
     * ClassCastException; the suppression only silences the generic SingleLiveEvent cast warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> SingleLiveEvent.onObservedValue(first as SingleLiveEvent<Any?>, second as LifecycleOwner, value)
            else -> {
                // A null or non-DetectionCallback value throws here, because the cast is
                // non-nullable.
                val callback = value as DetectionCallback
                val fragment = first as ScannerFragment
                val secondaryInfoLastShownTimeStamp = second as Ref.LongRef
                b.e("SDLT_SF", "detectionCallback: $callback")
                // This is stored before the branch, so it is updated for every callback, including
                // ones that fall to the else branch and change nothing else.
                fragment.z = getLastFailure(callback)
                when (callback) {
                    DetectionCallback.LOW_BRIGHTNESS,
                    DetectionCallback.GLARE_DETECTED,
                    DetectionCallback.BLUR_DETECTED,
                    DetectionCallback.CORNER_DETECTION_FAILED,
                    DetectionCallback.BARCODE_NOT_FOUND -> {
                        // The warning text appears only when this check is false, while the
                        // overlay clearing below runs either way.
                        if (!fragment.m!!.e.e()) {
                            val infoLayout: InfoLayout = fragment.m!!.f
                            val scanType = fragment.m()
                            val session = a_2
                            infoLayout.e(message = getDetectionWarningMsg(scanType, callback, session))
                            val context: Context = fragment.requireContext()
                            // CORNER_DETECTION_FAILED still gets the on-screen text but never a
                            // spoken announcement.
                            if (isTalkBackEnabled(context)
                                && callback != DetectionCallback.CORNER_DETECTION_FAILED
                            ) {
                                fragment.r(getDetectionWarningMsg(fragment.m(), callback, session), false)
                            }
                        }
                        if (callback == DetectionCallback.CORNER_DETECTION_FAILED) {
                            b.e("SDLT_SF", "clearing graphic overlay")
                            fragment.m!!.i.a()
                        }
                    }
                    DetectionCallback.FACE_NOT_FOUND,
                    DetectionCallback.FACE_TOO_SMALL,
                    DetectionCallback.FACE_ORIENTATION_WRONG,
                    DetectionCallback.READY_FOR_SELFIE_CAPTURE,
                    DetectionCallback.FACE_AT_LEFT,
                    DetectionCallback.FACE_AT_RIGHT,
                    DetectionCallback.FACE_AT_UP,
                    DetectionCallback.FACE_AT_DOWN,
                    DetectionCallback.FACE_IS_BIG -> {
                        // selfie hints are refreshed at most once per second
                        if (System.currentTimeMillis() - secondaryInfoLastShownTimeStamp.element > 1000L) {
                            // This is reached only when more than 1000 ms have passed since the
                            // stored stamp: with a stamp of 10000 ms, a callback at 10800 ms gives
                            // 800 and is skipped, while one at 11001 ms gives 1001 and proceeds.
                            fragment.m!!.f.visibility = 0
                            val infoLayout: InfoLayout = fragment.m!!.f
                            infoLayout.e(message = getDetectionWarningMsg(fragment.m(), callback, a_2))
                            val context: Context = fragment.requireContext()
                            if (isTalkBackEnabled(context)) {
                                fragment.r(getSelfieAccessibilityAnnouncementMessage(callback, a_2.b()), false)
                            }
                            // READY_FOR_SELFIE_CAPTURE selects one tint value and every other
                            // selfie hint selects the other.
                            val tintColor = if (callback == DetectionCallback.READY_FOR_SELFIE_CAPTURE) 2131100680 else 2131100691
                            fragment.m!!.h.setGuidingBoxTintColor(tintColor)
                            // The stamp is taken after the UI updates, so the next hint must wait
                            // more than a second from now, and the announcement is throttled along
                            // with the text.
                            secondaryInfoLastShownTimeStamp.element = System.currentTimeMillis()
                        }
                    }
                    DetectionCallback.CAPTURING -> {
                        b.e("SDLT_SF", "calling showEdgeDetection and showWarning")
                        fragment.t(true)
                        val infoLayout: InfoLayout = fragment.m!!.f
                        infoLayout.e(message = getDetectionWarningMsg(fragment.m(), callback, a_2))
                        val context: Context = fragment.requireContext()
                        if (isTalkBackEnabled(context)) {
                            fragment.r(a_2.b().accessibility.idLookingGood, true)
                        }
                    }
                    DetectionCallback.DOCUMENT_TOO_CLOSE -> {
                        b.e("SDLT_SF", "Document too close")
                        // Only license front or back scans react; other scan types only get the
                        // log line.
                        if (fragment.m() == ScanType.LICENSE_FRONT || fragment.m() == ScanType.LICENSE_BACK) {
                            if (!fragment.m!!.e.e()) {
                                val infoLayout: InfoLayout = fragment.m!!.f
                                val scanType = fragment.m()
                                // This uses a two-argument form with a separate label, unlike the
                                // named message form used elsewhere, and makes no TalkBack
                                // announcement.
                                infoLayout.e(
                                    getDocumentTooCloseMsg(scanType, a_2.b().newLabels),
                                    a_2.b().newLabels.movePhoneBack
                                )
                            }
                        }
                    }
                    // This is only logged; it and unlisted callbacks leave the UI as it is, though
                    // the last failure was already stored above.
                    DetectionCallback.NOT_PROCESSING -> b.e("SDLT_SF", "Not processing callback")
                    else -> Unit
                }
            }
        }
    }
}
