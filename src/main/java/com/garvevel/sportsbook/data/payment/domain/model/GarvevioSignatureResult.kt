/*
 * Models two outcomes: a string-to-string establishData map, or a single signature string, which
 * callers tell apart with when.
 */
package com.garvevel.sportsbook.data.payment.domain.model

sealed class GarvevioSignatureResult {
    class EstablishData(val establishData: Map<String, String>) :
        GarvevioSignatureResult()

    class Signature(val signature: String) : GarvevioSignatureResult()
}
