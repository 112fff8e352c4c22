/*
 * Sends an up navigation command through the global command manager.
 */
package com.garvevel.sportsbook.screens.altlines

import com.garvevel.sportsbook.data.common.NavigateCommand

internal suspend fun AltLinesViewModel.navigateUp() {
    globalCommandManager.send(command = NavigateCommand.Up)
}
