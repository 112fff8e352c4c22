/*
 * Hosts the account info screen as Compose content inside a fragment. On first composition it
 * records a page-opened analytics event for the my-info account page. It then draws the screen
 * bound to the view model, and shows a change-password dialog while the view model reports that it
 * is submitting. Every user callback is an AccountInfoAction built from this fragment and an
 * integer code, so the composables hold no handling logic themselves.
 */
package com.garvevel.sportsbook.screens.accountinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.data.common.AnalyticsAccountPage
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.screens.accountinfo.ui.AccountInfoScreen
import com.garvevel.sportsbook.screens.accountinfo.ui.ChangePasswordDialog
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(LoggedInSportsbookScreenFragmentNilArgs::class)
class AccountInfoFragment : Hilt_AccountInfoFragment() {

    override val analyticsPage: AnalyticsPage get() {
        return AnalyticsPage.Other
    }

    override val isToolbarVisible: Boolean get() {
        return true
    }

    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration changes
     * and recreated Compose views.
     */
    val viewModel: AccountInfoViewModel by viewModels()

    /**
     * Hilt fills this field before the view is created; the launched effect below reads it, and
     * reading a lateinit field before that would throw.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManagerImpl

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        // Keyed on Unit, this runs once each time the content enters composition, so
        // recompositions caused by submitting changes do not resend the event.
        LaunchedEffect(Unit) {
            analyticsManager.track(
                event = AnalyticsEvent.PageOpened,
                params =
                    mapOf(
                        AnalyticsParam.AccountPage to AnalyticsAccountPage.MyInfo.pageName,
                    ),
            )
        }

        // Collected with lifecycle awareness, so the flow is observed only while the view is at
        // least started, and each new value recomposes the when below.
        val isSubmitting by viewModel.submitting.collectAsStateWithLifecycle()
        when {
            isSubmitting ->
                ChangePasswordDialog(
                    onAccept = AccountInfoAction(this@AccountInfoFragment, 0),
                    onDismiss = AccountInfoAction(this@AccountInfoFragment, 2),
                )
        }
        AccountInfoScreen(
            modifier = Modifier.fillMaxSize(),
            model = viewModel,
            onSectionHeaderClick = AccountInfoAction(this@AccountInfoFragment, 3),
            onChangePasswordClick = AccountInfoAction(this@AccountInfoFragment, 4),
            onContactSupportClick = AccountInfoAction(this@AccountInfoFragment, 1),
        )
    }
}
