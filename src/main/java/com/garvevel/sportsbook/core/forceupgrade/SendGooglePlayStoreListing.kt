/*
 * Asks the fragment's injected command manager to navigate to the Play Store listing.
 */
package com.garvevel.sportsbook.core.forceupgrade

import com.garvevel.sportsbook.data.common.NavigateCommand

internal suspend fun ForcedUpgradeFragment.sendGooglePlayStoreListing() {
  globalCommandManager.send(
    NavigateCommand.GooglePlayStoreListing
  )
}
