package com.garvevel.sportsbook.ui.component.toolbar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Fixed-data implementation for previews: each flow emits one value and completes, and every
 * suspend action returns immediately.
 */
class PreviewToolbarManager(
    private val visible: Boolean,
) : ToolbarManager {
    override fun observeVisibility(): Flow<Boolean> = flowOf(visible)

    override fun observeBalance(): Flow<String> = flowOf("34.53")

    /**
     * Narrows the type to non-null and emits the default state, so no alert is shown.
     */
    override fun observeAlertState(): Flow<ToolbarAlertState> = flowOf(ToolbarAlertState())

    override suspend fun handleAlertAction() {
        // No-op for preview mode
    }

    override suspend fun refreshAccountAlert() {
        // No-op for preview mode
    }
    
    override fun isToolbarVisible(): Boolean = visible
    
    override suspend fun refreshToolbar() {
        // No-op for preview mode
    }
    override suspend fun syncLocationAlert() {
        // No-op for preview mode
    }

    override suspend fun dismissToolbarAlert() {
        // No-op for preview mode
    }
}
