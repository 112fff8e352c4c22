package com.garvevel.sportsbook.core.braze

import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.IInAppMessageThemeable
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.garvevel.sportsbook.ui.theme.DayNightThemeHelper

/**
 * Shows in-app messages in the app's current day/night theme and refreshes the session once a
 * message is dismissed, so any change the message made reaches the app.
 */
class UnderdogBrazeInAppMessageListener(
    private val dayNightThemeHelper: DayNightThemeHelper,
    private val onRefreshSession: () -> Unit,
) : IInAppMessageManagerListener {

    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
        if (dayNightThemeHelper.isNightMode()) (inAppMessage as? IInAppMessageThemeable)?.enableDarkTheme()
        return InAppMessageOperation.DISPLAY_NOW
    }

    override fun onInAppMessageDismissed(inAppMessage: IInAppMessage) = onRefreshSession()
}
