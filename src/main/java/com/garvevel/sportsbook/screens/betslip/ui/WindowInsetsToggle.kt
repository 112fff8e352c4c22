/*
 * Zero-argument function created through one of two public constructors, each of which fixes kind
 * and the matching target type so the casts in invoke hold. The bet form reports whether light
 * icons are requested and the bet is a valid parlay pick. The context form finds the Activity
 * behind a context and sets the appearance of its status-bar and navigation-bar icons.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.core.view.WindowInsetsControllerCompat
import com.garvevel.sportsbook.screens.betslip.BetUiModel

class WindowInsetsToggle private constructor(
    val kind: Int,
    val lightIcons: Boolean,
    val target: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> invoke0()
            else -> invoke1()
        }
    }

    private fun invoke0(): Any? {
        // && short-circuits, so when lightIcons is false the bet is never read and the result is
        // false.
        return (lightIcons && (target as BetUiModel).isValidParlayPick)
    }

    private fun invoke1(): Any? {
        var ctx: Context? = target as Context
        // Walk the wrapper chain until the hosting Activity is found
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                val window = ctx.window
                val decorView = window.decorView
                val windowInsetsController = WindowInsetsControllerCompat(window, decorView)
                // true means a light bar appearance, which draws dark icons; false draws light
                // icons.
                windowInsetsController.isAppearanceLightStatusBars = lightIcons
                windowInsetsController.isAppearanceLightNavigationBars = lightIcons
                return Unit
            }
            ctx = ctx.baseContext
        }
        // Reached when the chain ends at a Context that is not a ContextWrapper without passing an
        // Activity.
        throw IllegalStateException("Not an Activity context!")
    }
    constructor(context: Context, lightIcons: Boolean) : this(1, lightIcons, context)
    constructor(lightIcons: Boolean, bet: BetUiModel) : this(0, lightIcons, bet)
}
