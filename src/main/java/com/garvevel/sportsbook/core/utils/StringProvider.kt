/*
 * Resolves string resources through the application Context, so injected classes get text without
 * an Activity; getFormattedString passes its arguments on for format substitution.
 */
package com.garvevel.sportsbook.core.utils

import android.content.Context

import androidx.annotation.StringRes

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class StringProvider @Inject constructor(
    @ApplicationContext val appContext: Context,
) {
    fun getString(
        @StringRes resId: Int,
    ): String = appContext.getString(resId)

    fun getFormattedString(
        @StringRes format: Int,
        vararg formatArgs: Any,
    ): String = appContext.getString(format, *formatArgs)
}
