/*
 * Declares no navigation actions; the private constructor and empty companion leave nothing to
 * call.
 */
package com.garvevel.sportsbook.screens.payment.deposit

class DepositFragmentDirections private constructor() {
    companion object
}
