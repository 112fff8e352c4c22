/*
 * Subclasses answer shouldHideBottomNav, and the bottom bar shows exactly when it returns false.
 */
package com.garvevel.sportsbook.screens.responsiblegaming

import com.garvevel.sportsbook.ui.base.BaseFragment

abstract class BaseNavFragment : BaseFragment() {

    abstract fun shouldHideBottomNav(): Boolean

    override val isBottomBarVisible: Boolean
        get() = !shouldHideBottomNav()
}
