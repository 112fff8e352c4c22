/*
 * Shows a full-screen recovery-codes page inside a fragment that hides the toolbar and reports its
 * analytics page as Other. The UI is built in Compose: an image, then an oval accent panel holding
 * a title and RecoveryCodeContent. The only navigation is the lambda passed to
 * RecoveryCodeContent, which pops this destination with navigateUp.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.recoverycodes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.legacy.OvalShape
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation's argument names BaseFragment as the class Hilt_RecoveryCodeFragment extends, so
 * the fragment keeps BaseFragment's members, such as analyticsPage and isToolbarVisible, and also
 * gets injection.
 */
@AndroidEntryPoint(BaseFragment::class)
class RecoveryCodeFragment : Hilt_RecoveryCodeFragment() {

    override val analyticsPage: AnalyticsPage
        get() = AnalyticsPage.Other

    override val isToolbarVisible: Boolean
        get() = false

    /**
     * No XML layout is inflated, so inflater, container and savedInstanceState go unused. The
     * returned view hosts the Compose content built below.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // Modifiers apply in order. The background comes first, so it fills the area that includes
        // the 24.dp vertical padding and the safe-drawing insets. safeDrawingPadding comes last,
        // so the insets add to that padding.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .background(color = UnderdogTheme.colors.background)
                .padding(vertical = 24.dp)
                .safeDrawingPadding()
        ) {
            Image(
                painter = painterResource(id = R.drawable.tambo),
                contentDescription = "Recovery codes",
            )
            // The top padding comes before the background, so the 16.dp gap below the image stays
            // outside the oval.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .background(
                        shape = OvalShape(),
                        color = UnderdogTheme.colors.accent
                    )
            ) {
                // The 48.dp top padding pushes the title down from the top edge of the oval.
                Text(
                    text = stringResource(id = R.string.keep_recovery_codes),
                    style = UnderdogTheme.typography.title.copy(color = UnderdogTheme.colors.title),
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 48.dp,
                        end = 16.dp,
                    )
                )
                // Besides the button label, RecoveryCodeContent takes a trailing lambda. That
                // lambda is the screen's only navigation action.
                RecoveryCodeContent(
                    modifier = Modifier.padding(top = 16.dp),
                    labelButton = stringResource(id = R.string.get_my_recovery_codes_again)
                ) {
                    // navigateUp goes back to the previous destination in the navigation graph.
                    findNavController().navigateUp()
                }
            }
        }
    }
}
