package com.garvevel.sportsbook.screens.payment.methods.component

import androidx.compose.runtime.Composable

/**
 * Same title with isLoading set; other arguments keep their defaults.
 */
internal val PaymentMethodsTitleErrorVisiblePreview: @Composable () -> Unit =
    { PaymentMethodsTitle(isLoading = true) }
