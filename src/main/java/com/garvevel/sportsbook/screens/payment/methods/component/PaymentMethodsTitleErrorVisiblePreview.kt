package com.garvevel.sportsbook.screens.payment.methods.component

import androidx.compose.runtime.Composable

/**
 * Same title with isErrorVisible set; other arguments keep their defaults.
 */
internal val PaymentMethodsTitleErrorVisiblePreview: @Composable () -> Unit =
    { PaymentMethodsTitle(isErrorVisible = true) }
