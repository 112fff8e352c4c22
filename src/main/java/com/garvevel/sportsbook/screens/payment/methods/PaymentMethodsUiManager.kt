package com.garvevel.sportsbook.screens.payment.methods

/**
 * No members or constructor parameters, so instances hold no state.
 */
class PaymentMethodsUiManager
