/*
 * Preview lambda showing the shimmer placeholder card with its default arguments.
 */
package com.garvevel.sportsbook.screens.payment.methods.component

import androidx.compose.runtime.Composable

internal val ShimmerPaymentMethodCardPreview: @Composable () -> Unit =
    { ShimmerPaymentMethodCard() }
