package com.garvevel.sportsbook.screens.payment.methods

import com.garvevel.sportsbook.ui.base.BaseFragment

abstract class UnderdogBaseFragment : BaseFragment() {

    abstract val showToolbar: Boolean

    override val isToolbarVisible: Boolean
        get() = showToolbar
}
