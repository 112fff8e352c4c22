/*
 * Serves two jobs chosen by mode. Mode 0 takes a DrawScope, paints one rounded rectangle and
 * returns Unit. Mode 1 takes a Context and returns a new CalendarView. The three Long fields
 * change meaning with the mode: in mode 0 they are the modern color, a packed corner radius and
 * the legacy color; in mode 1 they are the selected, maximum and minimum dates.
 */
package com.garvevel.sportsbook.screens.pickemplus

import android.content.Context
import android.os.Build
import android.view.ContextThemeWrapper
import android.widget.CalendarView
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.garvevel.sportsbook.R

class DrawBehindOrCalendarFactory(
    private val mode: Int,
    private val selectedDateOrColor: Long,
    private val secondaryValue: Long,
    private val legacyValue: Long
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        if (mode == 0) {
            // Any input that is not a DrawScope fails this cast with an exception.
            val scope = input as DrawScope
            if (Build.VERSION.SDK_INT >= 29) {
                // secondaryValue packs two float bit patterns: the high 32 bits give the x radius
                // and the low 32 bits give the y radius. If the upper word holds the bits of 8f
                // and the lower word holds the bits of 4f, the result is CornerRadius(8f, 4f).
                scope.drawRoundRect(Color(selectedDateOrColor.toULong()), cornerRadius = CornerRadius(Float.fromBits((secondaryValue ushr 32).toInt()), Float.fromBits(secondaryValue.toInt())), blendMode = BlendMode.Softlight)
            } else {
                // Below API 29 the same packed radius is used, but with the legacy color and no
                // blend mode.
                scope.drawRoundRect(Color(legacyValue.toULong()), cornerRadius = CornerRadius(Float.fromBits((secondaryValue ushr 32).toInt()), Float.fromBits(secondaryValue.toInt())))
            }
            return Unit
        } else {
            val context = input as Context
            // The calendar is inflated from a context wrapped in the app's calendar theme overlay,
            // so the styling comes from that overlay and not from the caller's theme.
            val themedContext = ContextThemeWrapper(context, R.style.ThemeOverlay_Sportsbook_CalendarView)
            val calendarView = CalendarView(themedContext)
            // The two true flags ask for an animated scroll to the date and for the date to be
            // centered.
            calendarView.setDate(selectedDateOrColor, true, true)
            calendarView.setMaxDate(secondaryValue)
            calendarView.setMinDate(legacyValue)
            return calendarView
        }
    }
}
