/*
 * Has no navigation actions, only an empty companion object.
 */
package com.garvevel.sportsbook.screens.payment.methods

class PaymentMethodsFragmentDirections {
    companion object
}
