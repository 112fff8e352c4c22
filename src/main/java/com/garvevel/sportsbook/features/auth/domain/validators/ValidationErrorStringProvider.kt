/*
 * Gives validators the application context for resolving their own message resources and supplies
 * a shared default error message.
 */
package com.garvevel.sportsbook.features.auth.domain.validators

import android.content.Context
import com.garvevel.sportsbook.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ValidationErrorStringProvider @Inject constructor(@ApplicationContext appContext: Context) {
    val context: Context = appContext

    fun getDefaultError(): String {
        return context.getString(R.string.validation_default_error)
    }
}
