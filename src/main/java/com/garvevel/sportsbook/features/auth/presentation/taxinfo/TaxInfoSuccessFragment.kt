/*
 * Shows a full-screen success alert built in Compose. It has a fixed title, a message picked from
 * the navigation argument's source, and one confirmation button that navigates up. The fragment
 * takes its arguments through the navArgs delegate. It hides the base toolbar and reports a
 * generic analytics page.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.navArgs
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.alert.UnderdogFullScreenAlert
import com.garvevel.sportsbook.ui.component.alert.UnderdogFullScreenAlertType
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.navigateUp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class TaxInfoSuccessFragment : Hilt_TaxInfoSuccessFragment() {
    /**
     * Resolved lazily from the fragment's arguments on first read, so a missing or null source
     * throws from fromBundle when the message is built.
     */
    private val navArgs: TaxInfoSuccessFragmentArgs by navArgs()
    override val analyticsPage: AnalyticsPage
        get() = AnalyticsPage.Other
    /**
     * The toolbar is off because the alert fills the whole screen itself.
     */
    override val isToolbarVisible: Boolean
        get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        createComposeView {
            // The modifier fills the screen and keeps content clear of system bars and cutouts
            // through safeDrawingPadding.
            UnderdogFullScreenAlert(
                modifier = Modifier.fillMaxSize().safeDrawingPadding(),
                type = UnderdogFullScreenAlertType.Success(
                    button = UnderdogButtonType.SECONDARY,
                ),
                title = stringResource(id = R.string.tax_info_success_title),
                message = stringResource(
                    when (navArgs.source) {
                        // Account and Withdraw are matched as single values. Elsewhere is matched
                        // by type, so every Elsewhere instance gets the deposit text. The when
                        // must cover all TaxInfoSource subtypes to compile.
                        TaxInfoSource.Account -> R.string.tax_info_description_account
                        TaxInfoSource.Withdraw -> R.string.tax_info_description_withdraw
                        is TaxInfoSource.Elsewhere -> R.string.tax_info_description_deposit
                    }
                ),
                primaryText = stringResource(id = R.string.tax_info_success_confirmation_button),
                onPrimaryClick = this@TaxInfoSuccessFragment::navigateUp
            )
        }
}
