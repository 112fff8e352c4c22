/*
 * Shows a full-screen Compose warning when location permission has been denied, inside a fragment
 * that hides the toolbar and bottom bar. The primary action opens this app's details page in
 * system settings so the user can grant the permission. The secondary action navigates up.
 */
package com.garvevel.sportsbook.core.location

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.alert.UnderdogFullScreenAlert
import com.garvevel.sportsbook.ui.component.alert.UnderdogFullScreenAlertType
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.navigateUp

class LocationPermissionDeniedFragment : BaseFragment() {

    /**
     * Screen views are reported under the generic Other page.
     */
    override val analyticsPage: AnalyticsPage
        get() = AnalyticsPage.Other

    override val isToolbarVisible: Boolean
        get() = false

    override val isBottomBarVisible: Boolean
        get() = false

    /**
     * createComposeView wraps the composable in a View. fillMaxSize with safeDrawingPadding keeps
     * the alert clear of system bars and cutouts.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {

        // Uri.fromParts builds a package-scheme URI from this app's package name, which the
        // app-details settings action uses to pick the app to show.
        UnderdogFullScreenAlert(
            modifier = Modifier
                .fillMaxSize()
                .safeDrawingPadding(),
            type = UnderdogFullScreenAlertType.Warning,
            title = stringResource(id = R.string.location_permission_denied),
            message = stringResource(id = R.string.enable_location_permissions),
            primaryText = stringResource(id = R.string.go_to_settings),
            secondaryText = stringResource(id = R.string.cancel),
            onPrimaryClick = {
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
            },
            onSecondaryClick = this@LocationPermissionDeniedFragment::navigateUp,
        )
    }
}
