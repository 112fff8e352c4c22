/*
 * Resolves Android string resources by id through the application context, as one Hilt-provided
 * singleton usable outside UI classes.
 */
package com.garvevel.sportsbook.data.common.utils

import android.content.Context
import androidx.annotation.StringRes

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StringProvider @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun resolveString(@StringRes resIdRes: Int): String = context.getString(resIdRes)

}
