package com.garvevel.sportsbook

/**
 * Collects [com.garvevel.sportsbook.data.common.Command]s emitted by
 * [SportsbookActivity.globalCommandManager] and dispatches them to the relevant
 * handlers (navigation, toasts, run-time permission requests, location checks, etc.).
 */
internal suspend fun SportsbookActivity.observeCommands() {
    // Suspends while collecting; each command is handled before the next one is taken.
    globalCommandManager.commandFlowView.collect(SportsbookActivityCommandCollector(this))
}
