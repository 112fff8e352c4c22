package com.garvevel.sportsbook.features.auth.presentation.signin.model

import androidx.activity.result.ActivityResult
import androidx.compose.ui.text.AnnotatedString
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.GlobalSettingsState
import java.time.LocalTime

/**
 * A single adapter for many callback shapes. Item decides how value is cast and forwarded, so pairing
 * an item with the wrong argument type throws ClassCastException.
 */
class SignInCallbackAdapter(
    val callback: (Any?) -> Any?,
    val item: Int
): (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when(item) {
            0 -> {
                callback((value as AnnotatedString.Range<*>).tag)
            }
            1 -> {
                callback((value as AnnotatedString.Range<*>).tag)
            }
            2 -> callback((value as AnnotatedString.Range<*>).item)
            // Ignores value and always forwards the same fixed URL.
            3 -> callback("http://ncpgambling.org")
            4 -> callback((value as AnnotatedString.Range<*>).item)
            5 -> callback("https://morethanagame.nc.gov/")
            6 -> {
                callback((value as AnnotatedString.Range<*>).tag)
            }
            7 -> callback(value as ActivityResult)
            8 -> callback(value as String)
            9 -> callback(value as String)
            // For example, 2:30 forwards "2 hours, 30 min".
            10 -> {
                val time = value as LocalTime
                callback("${time.hour} hours, ${time.minute} min")
            }
            // Acts as a reducer: the callback receives the global settings and must return a
            // GlobalSettingsState, which replaces that field in a copy.
            11 -> return (value as ApplicationState).run { this.copy(globalSettingsState = callback.invoke(globalSettingsState) as GlobalSettingsState) }
            12 -> callback(value as Long)
            else -> callback(value as String)
        }
        // Every item except 11 returns Unit and discards the callback's result.
        return Unit
    }
}
