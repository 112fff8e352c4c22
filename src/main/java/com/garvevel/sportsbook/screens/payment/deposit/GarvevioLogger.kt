package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.analytics.Logger
import javax.inject.Inject

/** Logs what goes to and comes back from the bank-link SDK, without the request signature. */
class GarvevioLogger @Inject constructor(private val logger: Logger) {
    fun logEstablishRequest(establishData: Map<String, Any?>) {
        logger.logInfo(TAG, "establish request: ${establishData - "requestSignature"}")
    }

    fun logEstablishResponse(response: Map<String, Any?>) {
        logger.logInfo(TAG, "establish response: $response")
    }

    private companion object {
        const val TAG = "Garvevio"
    }
}
