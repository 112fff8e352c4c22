package com.garvevel.sportsbook.features.auth.domain.validators

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Exposes the context so validators can resolve their own messages inside with(...) blocks.
 */
class ValidationErrorStringProvider @Inject constructor(@ApplicationContext appContext: Context) {
    val context: Context = appContext

    fun getDefaultError(): String {
        return context.getString(2131952406)
    }
}
