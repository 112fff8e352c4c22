package com.garvevel.sportsbook.screens.payment.methods.component

import androidx.compose.runtime.Composable

internal val ShimmerPaymentMethodCardLambda2: @Composable () -> Unit =
    { ShimmerPaymentMethodCard() }
