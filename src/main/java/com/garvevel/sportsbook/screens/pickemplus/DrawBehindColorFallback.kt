package com.garvevel.sportsbook.screens.pickemplus

import android.os.Build
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * On API 29 and above both modes draw the same way; they differ only below 29, where mode 0 calls
 * drawRect and mode 1 calls drawRoundRect.
 */
class DrawBehindColorFallback(
    private val mode: Int,
    private val modernColor: Long,
    private val legacyColor: Long
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        if (mode == 0) {
            // API 29+ draws with a blend mode; older versions fall back to a plain color
            if (Build.VERSION.SDK_INT >= 29) {
                scope.drawRect(Color(modernColor.toULong()), blendMode = BlendMode.Softlight)
            } else {
                scope.drawRect(Color(legacyColor.toULong()))
            }
        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                scope.drawRect(Color(modernColor.toULong()), blendMode = BlendMode.Softlight)
            } else {
                scope.drawRoundRect(Color(legacyColor.toULong()))
            }
        }
    }
}
