package com.garvevel.sportsbook.features.auth.domain.validators

import android.content.Context

/**
 * Exposes the context so validators can resolve their own messages inside with(...) blocks.
 */
class ValidationErrorStringProvider(appContext: Context) {
    val context: Context = appContext

    fun getDefaultError(): String {
        return context.getString(2131952406)
    }
}
