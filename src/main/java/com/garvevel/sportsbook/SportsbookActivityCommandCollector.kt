/*
 * Turns each Command collected from the global command flow into an action on the owning
 * SportsbookActivity. The actions include toasts, permission requests, navigation through its
 * navController, location checks and settings prompts, clearing cached deep links, support chat
 * and sign-out. The collector keeps no state of its own. Every branch reads the activity's view
 * model, navController, feature flag manager or handlers, so collection must only run while those
 * exist. Branch order matters: the SignIn and SignUp subtypes are matched before the catch-all
 * NavigateCommand case, which would otherwise take them.
 */
package com.garvevel.sportsbook

import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDeepLinkRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.garvevel.sportsbook.architecture.redux.CheckLocation
import com.garvevel.sportsbook.architecture.redux.ComposableScreenshotCommand
import com.garvevel.sportsbook.architecture.redux.ContactSupport
import com.garvevel.sportsbook.architecture.redux.RequestEnableLocation
import com.garvevel.sportsbook.core.featureflags.FeatureFlag
import com.garvevel.sportsbook.data.auth.domain.AuthCommand
import com.garvevel.sportsbook.data.common.AskNotificationPermission
import com.garvevel.sportsbook.data.common.ClearCachedDeepLink
import com.garvevel.sportsbook.data.common.Command
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.ResendVerificationEmail
import com.garvevel.sportsbook.data.common.ShowToastCommand
import com.garvevel.sportsbook.data.common.buildAuthUniversalDeeplink
import com.garvevel.sportsbook.data.profile.domain.KycCommand
import com.garvevel.sportsbook.features.auth.presentation.auth.AuthType
import kotlinx.coroutines.flow.FlowCollector

/**
 * One instance is built per collection in observeCommands and dispatches to the activity it wraps.
 */
internal class SportsbookActivityCommandCollector(
    private val activity: SportsbookActivity,
) : FlowCollector<Command> {

    /**
     * Runs once per emitted command and dispatches by subtype; any command type not listed falls
     * into the empty else branch and is ignored.
     */
    override suspend fun emit(value: Command) {
        val command = value
        when (command) {
            is ShowToastCommand -> {
                Toast.makeText(this.activity, command.message, 0).show()
            }
            is AskNotificationPermission -> {
                // POST_NOTIFICATIONS is only a run-time permission from API 33 on, so on older
                // devices this command does nothing.
                if (Build.VERSION.SDK_INT >= 33) {
                    ActivityCompat.requestPermissions(
                        this.activity,
                        arrayOf("android.permission.POST_NOTIFICATIONS"),
                        76823,
                    )
                }
            }
            is ResendVerificationEmail -> {
                // One command triggers both steps: the resend in the view model first, then
                // navigation to the confirmation dialog.
                this.activity.viewModel.resendVerificationEmail()
                this.activity.navController.navigate(ActionOnlyNavDirections(R.id.to_resend_verification_email_dialog))
            }
            is ComposableScreenshotCommand -> {
                // The screenshot view renders the command's composable, and the callback hands the
                // resulting URI and the original command back to the activity.
                this.activity.binding.screenshotView.setComposable(command) { uri ->
                    this.activity.onScreenshotUriCreated(uri, command)
                }
            }
            is NavigateCommand.SignIn -> {
                val featureFlagManager = this.activity.featureFlagManager
                // With UniversalAuth on, sign-in goes through a deep link built from the string
                // form of AuthType.SignIn; otherwise it uses the fixed sign-in flow action.
                if (featureFlagManager.isEnabled(FeatureFlag.UniversalAuth)) {
                    this.activity.navController.navigate(
                        NavDeepLinkRequest.Builder.fromUri(
                            Uri.parse(buildAuthUniversalDeeplink(AuthType.SignIn.toString())),
                        ).build(),
                    )
                } else {
                    this.activity.navController.navigate(ActionOnlyNavDirections(R.id.action_to_signInFlow))
                }
            }
            is NavigateCommand.SignUp -> {
                val featureFlagManager = this.activity.featureFlagManager
                if (featureFlagManager.isEnabled(FeatureFlag.UniversalAuth)) {
                    this.activity.navController.navigate(
                        NavDeepLinkRequest.Builder.fromUri(
                            Uri.parse(buildAuthUniversalDeeplink(AuthType.SignUp.toString())),
                        ).build(),
                    )
                } else {
                    // Unlike sign-in, the non-universal sign-up path uses a fixed deep-link URI
                    // rather than a nav action.
                    this.activity.navController.navigate(
                        NavDeepLinkRequest.Builder.fromUri(Uri.parse("sportsbook://signUp")).build(),
                    )
                }
            }
            is NavigateCommand -> try {
                // Every other NavigateCommand goes to the shared handler, which may launch another
                // Activity through the startActivity callback.
                this.activity.navigateCommandHandler.handleNavigateCommand(
                    navController = this.activity.navController,
                    navCommand = command,
                    lifecycleScope = this.activity.lifecycleScope,
                    packageName = this.activity.packageName,
                ) {
                    this.activity.startActivity(it)
                }
            } catch (e: IllegalArgumentException) {
                // An IllegalArgumentException from navigation, such as one for a destination the
                // graph does not contain, becomes a generic error toast instead of ending the
                // collection.
                Toast.makeText(this.activity, R.string.generic_error_message, 0).show()
            }
            is CheckLocation -> {
                this.activity.viewModel.checkLocation(command.reason)
            }
            is RequestEnableLocation -> {
                // Builds a single-request settings check; only the failure path is handled, and it
                // passes the exception to the activity.
                val locationRequest = LocationRequest.Builder(100, 600000L).build()
                LocationServices.getSettingsClient(this.activity)
                    .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build())
                    .addOnFailureListener { exception ->
                        this.activity.onEnableLocationFailed(exception)
                    }
            }
            is ClearCachedDeepLink -> {
                // Clears the deep-link handler's pending arguments, so nothing stored there is
                // used afterwards.
                this.activity.deepLinkHandler.pendingArgs = null
            }
            is ContactSupport -> {
                this.activity.customerSupportManager.openSupportChat()
            }
            is KycCommand.OpenRequiredKycStep -> {
                // Opens the KYC graph through the global action, passing the step the command
                // marks as required.
                this.activity.navController.navigate(
                    MainNavGraphDirections.actionGlobalToKycGraph(
                        command.requiredStep,
                    ),
                )
            }
            is AuthCommand.SignOut -> {
                // Sign-out follows the same UniversalAuth flag as sign-in and sign-up, choosing
                // between the universal-auth sign-out and the other handler.
                if (this.activity.featureFlagManager.isEnabled(FeatureFlag.UniversalAuth)) {
                    this.activity.signOutUniversalAuth(command)
                } else {
                    this.activity.handleSignOut(command)
                }
            }
            else -> {}
        }
    }
}
