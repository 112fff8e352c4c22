package com.garvevel.sportsbook.screens.pickemplus

import android.os.Build
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * On API 29 and above both modes draw the same way; they differ only below 29, where mode 0 calls
 * h0 and mode 1 calls Z.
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
                DrawScope.h0(scope, modernColor, 0L, 0L, 0f, null, null, 21, 62)
            } else {
                DrawScope.h0(scope, legacyColor, 0L, 0L, 0f, null, null, 0, 126)
            }
        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                DrawScope.h0(scope, modernColor, 0L, 0L, 0f, null, null, 21, 62)
            } else {
                DrawScope.Z(scope, legacyColor, 0L, 0L, 0L, null, 0, 254)
            }
        }
    }
}
