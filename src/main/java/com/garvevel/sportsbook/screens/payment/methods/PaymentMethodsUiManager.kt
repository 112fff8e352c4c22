package com.garvevel.sportsbook.screens.payment.methods

import javax.inject.Inject

/**
 * No members or constructor parameters, so instances hold no state.
 */
class PaymentMethodsUiManager @Inject constructor()
