/*
 * Wraps a no-argument callback as a one-argument function that checks the argument's runtime type,
 * chosen by an integer variant, before it runs the callback.
 */
package com.garvevel.sportsbook.features.auth.presentation.emailsent.ui

import androidx.compose.ui.text.AnnotatedString

class ActionClickHandler(
    val callback: () -> Unit,
    val variant: Int
) : (Any?) -> Unit {


    /**
     * Casts the argument to the type expected by the variant, then runs the callback.
     */
    override fun invoke(value: Any?) {
        // Variant 7 expects a String, and 14 or any value outside 0..26 expects a Boolean. Every
        // other variant expects an AnnotatedString.Range. A null or mismatched argument throws
        // before the callback runs, so variant 7 given a Range never calls back.
        when (variant) {
            0 -> {
                (value as AnnotatedString.Range<*>).also { callback() }
            }
            1 -> {
                (value as AnnotatedString.Range<*>).also { callback() }
            }
            2, 3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26 -> {
                (value as AnnotatedString.Range<*>).also { callback() }
            }
            7 -> {
                (value as String).also { callback() }
            }
            14 -> {
                (value as Boolean).also { callback() }
            }
            else -> {
                (value as Boolean).also {
                    callback()
                }
            }
        }
    }
}
