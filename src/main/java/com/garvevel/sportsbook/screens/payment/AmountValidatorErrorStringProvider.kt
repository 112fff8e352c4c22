package com.garvevel.sportsbook.screens.payment

import android.content.Context

/**
 * Holds the Context that validators use to look up localized error strings.
 */
class AmountValidatorErrorStringProvider(val context: Context)
