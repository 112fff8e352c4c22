package com.garvevel.sportsbook.screens.payment.methods.component

import androidx.compose.runtime.Composable

/**
 * Same title with isEmpty set; other arguments keep their defaults.
 */
internal val PaymentMethodsTitleAddMethodButtonPreview: @Composable () -> Unit =
    { PaymentMethodsTitle(isEmpty = true) }
