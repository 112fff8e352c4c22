package com.garvevel.sportsbook.architecture.di

import android.content.Context
import android.text.format.DateFormat
import com.geocomply.client.GeoComplyClient

// Mode 0 supplies the 24-hour clock setting; any other mode supplies the GeoComply client.
class ContextSupplier(
    private val context: Context,
    private val mode: Int,
) : () -> Any {
    /**
     * Returns Any, so callers must cast: a Boolean for mode 0, otherwise the client.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> DateFormat.is24HourFormat(context)
            else -> GeoComplyClient.getInstance(context)
        }
    }
}
