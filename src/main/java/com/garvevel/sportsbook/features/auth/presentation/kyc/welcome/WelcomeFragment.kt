/*
 * Shows a full-screen Compose welcome page built by welcomeScreen and passes popBackStack as its
 * only button action. Nothing is stored or returned, so a tap is the only event this fragment
 * reacts to.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.popBackStack

class WelcomeFragment : BaseFragment() {

    /**
     * Reports AnalyticsPage.Other to BaseFragment instead of a page type of its own.
     */
    override val analyticsPage: AnalyticsPage
        get() = AnalyticsPage.Other

    /**
     * Returns false on every read, so BaseFragment is told not to show a toolbar.
     */
    override val isToolbarVisible: Boolean get() {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            welcomeScreen(onClick = {
                popBackStack()
            })
        }
    }

}
