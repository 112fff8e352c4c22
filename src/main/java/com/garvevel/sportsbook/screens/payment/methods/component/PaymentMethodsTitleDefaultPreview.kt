/*
 * Preview lambda showing the payment methods title with every default argument.
 */
package com.garvevel.sportsbook.screens.payment.methods.component

import androidx.compose.runtime.Composable

internal val PaymentMethodsTitleDefaultPreview: @Composable () -> Unit =
    { PaymentMethodsTitle() }
