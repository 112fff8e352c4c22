package com.garvevel.sportsbook.ui.base

import com.garvevel.sportsbook.SportsbookActivity
import com.garvevel.sportsbook.data.common.AnalyticsPage

/**
 * Can be used in fragments to control the containing activity from within a fragment
 */
interface ActivityControls {

    /**
     * Every method returns the activity, so calls can be chained. BaseFragment calls
     * resetActivityState before the three visibility setters.
     */
    fun resetActivityState(): SportsbookActivity

    fun setToolbarVisible(visible: Boolean): SportsbookActivity

    fun setBottomBarVisible(visible: Boolean): SportsbookActivity

    fun setFullScreen(fullscreen: Boolean): SportsbookActivity

    fun setAnalyticsPage(analyticsPage: AnalyticsPage): SportsbookActivity
}
