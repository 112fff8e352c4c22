package com.garvevel.sportsbook.screens.responsiblegaming

import android.content.Context

/**
 * Holds only the context LimitValidator uses to resolve its error strings.
 */
class LimitValidationErrorStringProvider(
    val appContext: Context
) {

}
