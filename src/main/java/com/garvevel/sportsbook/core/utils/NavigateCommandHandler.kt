/*
 * Turns each NavigateCommand into a NavController call, a coroutine launched in the caller's
 * lifecycle scope, an external intent, or opening the support chat. The caller passes in the
 * NavController, scope, package name and a startActivity callback, so the handler keeps no
 * per-screen state. The injected collaborators supply session state, cached deep links, help
 * sections, support chat, constraint grouping and feature flags. Work launched in lifecycleScope
 * is cancelled along with that lifecycle.
 */
package com.garvevel.sportsbook.core.utils

import android.content.Intent

import androidx.core.net.toUri
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.navOptions

import com.garvevel.sportsbook.MainNavGraphDirections
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.deeplinks.DeepLinkHandler
import com.garvevel.sportsbook.core.featureflags.FeatureFlag
import com.garvevel.sportsbook.core.featureflags.FeatureFlagManager
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintDialogFactory
import com.garvevel.sportsbook.intercom.CustomerSupportManager
import com.garvevel.sportsbook.screens.account.HelpAndSupportContentManager
import com.garvevel.sportsbook.screens.error.model.ErrorData

import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull

/**
 * Handles navigation commands between screens in the application.
 */
class NavigateCommandHandler @Inject constructor(
    private val session: SessionImpl,
    private val deepLinkHandler: DeepLinkHandler,
    private val helpAndSupportContentManager: HelpAndSupportContentManager,
    private val customerSupportManager: CustomerSupportManager,
    private val constraintDialogFactory: ConstraintDialogFactory,
    private val featureFlagManager: FeatureFlagManager,
) {

    /**
     * Most branches act at once; only the Lobby deep-link replay and the Support.ByTitle lookup
     * are launched and finish later. startActivity lets the caller start intents from its own
     * Context.
     */
    fun handleNavigateCommand(
        navController: NavController,
        navCommand: NavigateCommand,
        lifecycleScope: LifecycleCoroutineScope,
        packageName: String,
        startActivity: (intent: Intent) -> Unit,
    ) {
        when (navCommand) {
            NavigateCommand.Up -> navController.navigateUp()

            // Sign-in and sign-up are handled by the activity's command collector.
            NavigateCommand.SignIn, NavigateCommand.SignUp -> Unit

            is NavigateCommand.ByDirections -> navController.navigate(
                directions = navCommand.navDirections,
                navOptions = navCommand.navOptions,
            )

            is NavigateCommand.ByResId -> navController.navigate(navCommand.resId)

            is NavigateCommand.CustomerSupport -> customerSupportManager.openSupportChat()

            is NavigateCommand.DeeplinkInternal -> navController.navigate(
                request = NavDeepLinkRequest
                    .Builder
                    .fromUri(navCommand.uriString.toUri())
                    .build(),
            )

            is NavigateCommand.DeeplinkExternal -> navController.navigate(
                request = NavDeepLinkRequest
                    .Builder
                    .fromUri(navCommand.uriString.toUri())
                    .build(),
                navOptions = navOptions {
                    // With inclusive = false the graph root stays on the stack, so only entries
                    // above it are popped before the deep-link destination is pushed.
                    popUpTo(navController.graph.id) { // clear back stack
                        inclusive = false
                    }
                },
            )

            // Tries the Play Store app's market URI first; if startActivity throws
            // ActivityNotFoundException, the web listing URL is opened instead.
            NavigateCommand.GooglePlayStoreListing -> try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "market://details?id=$packageName".toUri(),
                    ),
                )
            } catch (exception: android.content.ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "https://play.google.com/store/apps/details?id=$packageName".toUri(),
                    ),
                )
            }

            NavigateCommand.ResponsibleGambling -> {
                // The auth state is read when the command is handled, so the same command can lead
                // to different screens before and after sign-in.
                if (session.authStateProvider.isAuthenticated()) {
                    navController.navigate(R.id.toAccountResponsibleGambling)
                } else {
                    navController.navigate(R.id.toGeoReportUnverifiedResponsibleGambling)
                }
            }

            NavigateCommand.Lobby -> {
                navController.navigate(MainNavGraphDirections.actionMainNavGraphToPrematchGraph())
                // The back stack is checked after navigating: if it holds no lobbyFragment entry,
                // the cached deep link is replayed in lifecycleScope.
                val needToCachedDeeplink = navController.currentBackStack.value
                    .find { it.destination.id == R.id.lobbyFragment } == null
                if (needToCachedDeeplink) {
                    lifecycleScope.launch { deepLinkHandler.handleCachedDeepLink() }
                }
            }

            is NavigateCommand.ConstraintError -> {
                val constraint = navCommand.constraint
                // Order matters: critical constraints are handled first, so the bottom-sheet set
                // is only consulted for non-critical ones.
                when {
                    constraint.critical -> {
                        // Outdated terms lead to the exclusion policy screen instead of the
                        // generic error screen.
                        if (constraint == ProfileConstraint.TERMS_AND_CONDITIONS_OUTDATED) {
                            navController.navigate(MainNavGraphDirections.actionMainNavGraphToL2SExclusionPolicyFragment())
                        } else {
                            val currentDest = navController.currentDestination
                            // Nothing happens while on userStatusFragment; a null current
                            // destination still navigates to the error screen.
                            if (currentDest?.id != R.id.userStatusFragment) {
                                navController.navigate(MainNavGraphDirections.actionGlobalToError(ErrorData.Constraint(constraint)))
                            }
                        }
                    }

                    constraint in constraintDialogFactory.bottomSheetConstraints -> {
                        navController.navigate(MainNavGraphDirections.toConstantErrorBottomSheet(constraint))
                    }

                    else -> {
                        // Non-critical constraints outside the bottom-sheet set fall through to
                        // the constraint-error destination.
                        navController.navigate(MainNavGraphDirections.actionGlobalToConstraintError(constraint))
                    }
                }
            }

            is NavigateCommand.Support.ById -> {
                navController.navigate(
                    MainNavGraphDirections.actionToContentfulTextDocFragment(navCommand.id),
                )
            }

            is NavigateCommand.Support.ByTitle -> {
                // Only the first emission of help sections is used, and the first exact title
                // match wins; an empty flow or no match does nothing.
                lifecycleScope.launch {
                    helpAndSupportContentManager
                        .helpAndSupportSections()
                        .firstOrNull()
                        ?.find { it.title == navCommand.title }
                        ?.let { entry ->
                            navController
                                .navigate(
                                    MainNavGraphDirections.actionToContentfulTextDocFragment(entry.id),
                                )
                        }
                }
            }

            is NavigateCommand.MfaChallenge -> {
                // The flag is read per command and only picks the deep-link path; the scope is
                // placed into the query string as-is.
                if (featureFlagManager.isEnabled(FeatureFlag.UniversalAuth)) {
                    navController.navigate(
                        request = NavDeepLinkRequest.Builder
                            .fromUri("sportsbook://universalVerifyMfa?scope=${navCommand.scope}".toUri())
                            .build(),
                    )
                } else {
                    navController.navigate(
                        request = NavDeepLinkRequest.Builder
                            .fromUri("sportsbook://verifyMfa?scope=${navCommand.scope}".toUri())
                            .build(),
                    )
                }
            }
        }
    }
}
