/*
 * Contract for the toolbar: visibility, balance and alert state are exposed as flows, suspend
 * calls refresh or act on the alert, and two default helpers switch the status bar icon colour.
 */
package com.garvevel.sportsbook.ui.component.toolbar

import android.app.Activity
import androidx.core.view.WindowCompat
import kotlinx.coroutines.flow.Flow

interface ToolbarManager {
    fun observeVisibility(): Flow<Boolean>
    fun observeBalance(): Flow<String>
    fun observeAlertState(): Flow<ToolbarAlertState>
    suspend fun handleAlertAction()
    suspend fun refreshAccountAlert()
    fun isToolbarVisible(): Boolean
    suspend fun refreshToolbar()
    suspend fun syncLocationAlert()
    suspend fun dismissToolbarAlert()

    /** White status bar icons over the (edge-to-edge, transparent) status bar. */
    fun setWhiteOnTransparentStatusBar(activity: Activity) {
        // False draws light icons, which suits dark content behind the transparent status bar.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = false
    }
    fun setBlackOnTransparentStatusBar(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }
}
