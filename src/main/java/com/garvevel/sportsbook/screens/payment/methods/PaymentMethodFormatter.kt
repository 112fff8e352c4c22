/*
 * Injectable formatter class holding nothing but an empty companion object.
 */
package com.garvevel.sportsbook.screens.payment.methods

import javax.inject.Inject

class PaymentMethodFormatter @Inject constructor() {
    companion object
}
