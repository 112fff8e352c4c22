/*
 * Bottom bar visibility follows the base fragment's bottomBarVisible unless a subclass overrides
 * isBottomNavVisible.
 */
package com.garvevel.sportsbook.screens.responsiblegaming

import com.garvevel.sportsbook.ui.base.BaseFragment

abstract class ScreenFragment : BaseFragment() {

    open val isBottomNavVisible: Boolean
        get() = bottomBarVisible

    override val isBottomBarVisible: Boolean
        get() = isBottomNavVisible
}
