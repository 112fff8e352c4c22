/*
 * Turns the Garvevio SDK's return parameters into this activity's result. The parameters are
 * logged, the result is set and the activity finishes, so the caller receives the outcome through
 * its activity-result handling.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import android.app.Activity
import android.content.Intent
import net.garvevio.android.sdk.interfaces.Garvevio
import net.garvevio.android.sdk.interfaces.GarvevioCallback

class GarvevioActivityCallback(
    val activity: GarvevioActivity,
    val caseIndex: Int
) : GarvevioCallback<Garvevio, Map<String, String>> {
    /**
     * Index 0 finishes with RESULT_OK and the merchant reference; any other index finishes with
     * RESULT_CANCELED. Both dereference returnParameters with !!, so null throws.
     */
    override fun handle(garvevio: Garvevio?, returnParameters: Map<String, String>?) {
        when (caseIndex) {
            0 -> {
                // A missing merchantReference key does not fail; the placeholder
                // noMerchantReferenceFound is returned to the caller instead.
                activity.let { host ->
                    val merchantReference = returnParameters!!.getOrDefault(
                        "merchantReference",
                        "noMerchantReferenceFound"
                    )
                    host.garvevioLogger.logEstablishResponse(returnParameters)

                    val returnIntent = Intent()
                    returnIntent.putExtra("merchantReference", merchantReference)
                    // The result must be set before finish() so that it is delivered with the
                    // closing activity.
                    host.setResult(Activity.RESULT_OK, returnIntent)
                    host.finish()
                }
            }
            else -> {
                activity.let { host ->
                    host.garvevioLogger.logEstablishResponse(returnParameters!!)
                    // No intent is attached on cancel, so the caller gets no merchant reference.
                    host.setResult(Activity.RESULT_CANCELED)
                    host.finish()
                }
            }
        }
    }
}
