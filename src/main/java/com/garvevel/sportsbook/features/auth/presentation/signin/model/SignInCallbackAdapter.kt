package com.garvevel.sportsbook.features.auth.presentation.signin.model

import androidx.activity.result.ActivityResult
import androidx.compose.ui.text.AnnotatedString
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.GlobalSettingsState
import com.garvevel.sportsbook.screens.responsiblegaming.TimeLimitFormatter
import java.time.LocalTime

/**
 * A single adapter for many callback shapes. Item decides how p1 is cast and forwarded, so pairing
 * an item with the wrong argument type throws ClassCastException.
 */
class SignInCallbackAdapter(
    val callback: (Any?) -> Any?,
    val item: Int
): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when(item) {
            0 -> {
                callback((p1 as AnnotatedString.Range<*>).tag)
            }
            1 -> {
                callback((p1 as AnnotatedString.Range<*>).tag)
            }
            2 -> callback((p1 as AnnotatedString.Range<*>).item)
            // Ignores p1 and always forwards the same fixed URL.
            3 -> callback("http://ncpgambling.org")
            4 -> callback((p1 as AnnotatedString.Range<*>).item)
            5 -> callback("https://morethanagame.nc.gov/")
            6 -> {
                callback((p1 as AnnotatedString.Range<*>).tag)
            }
            7 -> callback(p1 as ActivityResult)
            8 -> callback(p1 as String)
            9 -> callback(p1 as String)
            // For example, 2:30 forwards "2 hours, 30 min".
            10 -> {
                val time = p1 as LocalTime
                TimeLimitFormatter()
                callback("${time.hour} hours, ${time.minute} min")
            }
            // Acts as a reducer: the callback receives the global settings and must return a
            // GlobalSettingsState, which replaces that field in a copy.
            11 -> return (p1 as ApplicationState).run { this.copy(globalSettingsState = callback.invoke(globalSettingsState) as GlobalSettingsState) }
            12 -> callback(p1 as Long)
            else -> callback(p1 as String)
        }
        // Every item except 11 returns Unit and discards the callback's result.
        return Unit
    }
}
