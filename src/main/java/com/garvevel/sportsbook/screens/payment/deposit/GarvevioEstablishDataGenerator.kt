package com.garvevel.sportsbook.screens.payment.deposit

import javax.inject.Inject

/** The fixed part of the bank-link establish data; callers add the customer and transaction fields. */
class GarvevioEstablishDataGenerator @Inject constructor() {
    val baseEstablishData: Map<String, String> = mapOf("currency" to "USD")
    val establishData: Map<String, String> get() = baseEstablishData
}
