/*
 * Main activity of the app: it hosts the navigation graph, bottom bar, quick slip, location toast
 * and a debug menu that only non-production flavors get, and fragments drive these through the
 * ActivityControls methods. onCreate installs the splash screen and inflates the binding. It then
 * starts coroutines tied to the activity lifecycle for streams, commands and observers, and
 * handles the launch deep link. The resume/pause and start/stop callbacks register and unregister,
 * in pairs, the location-provider receiver, the Braze in-app message manager and the
 * screen-capture callback. Location checks run through viewModel.checkLocation from four triggers:
 * the location settings dialog result, an IP change, a provider broadcast and the lazy login
 * check.
 */
package com.garvevel.sportsbook

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.android.gms.common.api.ResolvableApiException
import com.geocomply.client.GeoComplyClientIpChangeListener
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.architecture.redux.ComposableScreenshotCommand
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.core.braze.UnderdogBrazeInAppMessageListener
import com.garvevel.sportsbook.core.configs.Auth0ConfigProvider
import com.garvevel.sportsbook.core.configs.UrlProvider
import com.garvevel.sportsbook.core.debug.KeyPatternManager
import com.garvevel.sportsbook.core.deeplinks.BranchReferralDataProvider
import com.garvevel.sportsbook.core.deeplinks.DeepLinkHandler
import com.garvevel.sportsbook.core.featureflags.FeatureFlagManager
import com.garvevel.sportsbook.core.featureflags.Flavor
import com.garvevel.sportsbook.core.featureflags.FlavorProvider
import com.garvevel.sportsbook.core.location.LocationViewModel
import com.garvevel.sportsbook.core.ui.DebugMenuManager
import com.garvevel.sportsbook.core.utils.NavigateCommandHandler
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.auth.domain.AuthCommand
import com.garvevel.sportsbook.data.auth.domain.InactivityHandler
import com.garvevel.sportsbook.data.auth.domain.SignOutType
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.databinding.ActivitySportsbookBinding
import com.garvevel.sportsbook.features.auth.presentation.auth.UniversalAuthManager
import com.garvevel.sportsbook.geocomply.GeoComplyCheckReason
import com.garvevel.sportsbook.geocomply.GeoComplyManager
import com.garvevel.sportsbook.intercom.CustomerSupportManager
import com.garvevel.sportsbook.ui.base.ActivityControls
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.bottomnav.UnderdogBottomNavigationItem
import com.garvevel.sportsbook.ui.extensions.ImeInsetsListener
import com.garvevel.sportsbook.ui.theme.DayNightThemeHelper
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.Branch
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Besides the activity lifecycle, it receives GeoComply IP-change callbacks through onMyIpSuccess
 * and onMyIpFailure.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SportsbookActivity : Hilt_SportsbookActivity(), ActivityControls, GeoComplyClientIpChangeListener {
    @Inject
    lateinit var logger: Logger
    @Inject
    lateinit var geoComplyManager: GeoComplyManager
    @Inject
    lateinit var session: SessionImpl
    @Inject
    lateinit var navigateCommandHandler: NavigateCommandHandler
    @Inject
    lateinit var urlProvider: UrlProvider
    @Inject
    lateinit var auth0ConfigProvider: Auth0ConfigProvider
    @Inject
    internal lateinit var deepLinkHandler: DeepLinkHandler
    @Inject
    internal lateinit var branchReferralDataProvider: BranchReferralDataProvider
    @Inject
    lateinit var inactivityHandler: InactivityHandler
    @Inject
    lateinit var customerSupportManager: CustomerSupportManager
    @Inject
    lateinit var analyticsManager: AnalyticsManagerImpl
    @Inject
    lateinit var featureFlagManager: FeatureFlagManager
    @Inject
    lateinit var universalAuthManager: UniversalAuthManager
    @Inject
    lateinit var dayNightThemeHelper: DayNightThemeHelper
    @Inject
    lateinit var flavorProvider: FlavorProvider
    @Inject
    lateinit var globalSharedPrefs: SharedPreferences
    /**
     * Read by onBackPressed. updateDebugMenuVisibility sets it and keeps it false on the
     * production flavor.
     */
    var debugMenuEnabled = false
    @Inject
    lateinit var globalCommandManager: GlobalCommandManager

    lateinit var binding: ActivitySportsbookBinding
    /**
     * Both view models are scoped to this activity, so its fragments that ask for the activity's
     * view models share these instances.
     */
    val viewModel by viewModels<SportsbookActivityViewModel>()
    val locationViewModel by viewModels<LocationViewModel>()
    /**
     * Valid only after onCreate assigns binding and calls setContentView. Reading it earlier fails
     * because binding is still uninitialized.
     */
    val navController: NavController by lazy {
        binding.navHost.getFragment<NavHostFragment>().navController
    }
    /**
     * The lambda hides the bottom bar whenever DebugMenuManager invokes it.
     */
    val debugMenuManager = DebugMenuManager {
        setBottomBarVisible(false)
    }
    /**
     * Holds the key-sequence matching state that onKeyDown advances on each key press.
     */
    private val keyPatternManager = KeyPatternManager()
    /**
     * Remembers what screens asked for, so the IME listener can restore the bar after the keyboard
     * closes.
     */
    private var isBottomBarVisible = true

    /**
     * Being lazy, the login location check runs only on the first read of value, and at most once.
     */
    private val lazyLocationStatus =
        lazy { viewModel.checkLocation(GeoComplyCheckReason.LOGIN) }

    /**
     * One instance serves both the Branch init in onStart and the reInit in onNewIntent.
     */
    private val branchReferralInitListener = SportsbookStartupListener(this)
    /**
     * Null below API 34, where screen capture callbacks do not exist. onStart and onStop also
     * check the SDK level before using it.
     */
    private val screenCaptureCallback =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ScreenshotCallback(this)
        } else {
            null
        }

    /**
     * Copies the page into the app store state. Like the other controls, apply returns the
     * activity so calls can chain.
     */
    override fun setAnalyticsPage(analyticsPage: AnalyticsPage) = apply {
        val lastPage = analyticsPage ?: return@apply
        viewModel.appStore.update { it.copy(currentAnalyticsPage = lastPage) }
    }

    /**
     * Also records the flag, so the keyboard listener will not show a bar that a screen has
     * hidden.
     */
    override fun setBottomBarVisible(visible: Boolean) = apply {
        binding.bottomNavigationView.isVisible = visible
        isBottomBarVisible = visible
    }

    /**
     * Setting both flags to false draws the system bar icons light, for a dark background behind
     * them.
     */
    override fun resetActivityState() = apply {
        val insetsController = WindowInsetsControllerCompat(window, binding.root)
        insetsController.isAppearanceLightStatusBars = false
        insetsController.isAppearanceLightNavigationBars = false
    }

    override fun setToolbarVisible(visible: Boolean) = apply {
        binding.locationToast.isVisible = visible
    }

    /**
     * Shows or hides the quick slip overlay and mirrors the same flag into quickSlipStore for
     * observers.
     */
    override fun setFullScreen(fullScreen: Boolean) = apply {
        binding.quickSlipContainer.isVisible = fullScreen
        viewModel.quickSlipStore.update { fullScreen }
    }

    /**
     * Request code 14155 comes from onEnableLocationFailed. Only RESULT_OK triggers a new check,
     * so a cancelled dialog is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            14155 -> {
                when (resultCode) {
                    RESULT_OK -> viewModel.checkLocation(GeoComplyCheckReason.LOGIN)
                }
            }
        }
    }

    /**
     * While the debug menu is open, back closes the menu instead of leaving the screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (debugMenuEnabled) {
            updateDebugMenuVisibility(false)
            return
        }
        super.onBackPressed()
    }

    /**
     * installSplashScreen and enableEdgeToEdge must run before super.onCreate. The splash stays up
     * for as long as the keep-on-screen condition returns true.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition(SportsbookStartupListener(this))
        binding = ActivitySportsbookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Cleared again in onDestroy, so the auth manager does not keep a reference to a destroyed
        // activity.
        universalAuthManager.activity = this
        if (flavorProvider.getFlavor() != Flavor.PRODUCTION) {
            binding.debugMenuComposeView.setContent {
                SportsbookDebugMenu(this)
            }
            // Two volume-down presses in a row, within the key pattern delay, fire this pattern's
            // action.
            val pattern = KeyPatternManager.KeyPattern(
                keys = listOf(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN),
                action = SportsbookStateLambda(this, 1)
            )
            keyPatternManager.registeredPatterns.add(pattern)
            keyPatternManager.resetActivePatterns()
        } else {
            binding.debugMenuComposeView.isVisible = false
        }
        binding.locationToast.setContent { locationToastContent() }
        binding.quickSlipContainer.setContent { themedBetSlipEntryPointContent() }
        binding.bottomNavigationView.setContent { SportsbookBottomNavigation(this) }
        // The bar shows only when a screen wants it and the keyboard is hidden. For example, with
        // isBottomBarVisible true and the IME open, it is hidden, then it returns when the IME
        // closes.
        val rootView = window.decorView
        rootView.setOnApplyWindowInsetsListener(
            ImeInsetsListener { isImeVisible ->
                binding.bottomNavigationView.isVisible = isBottomBarVisible && !isImeVisible
            },
        )

        // These plain launches run once for the whole lifecycleScope and are cancelled only when
        // the activity is destroyed.
        lifecycleScope.launch { startIpChangeDetectionService() }

        lifecycleScope.launch { observeCommands() }

        lifecycleScope.launch { observeSplashError(this@SportsbookActivity) }

        // repeatOnLifecycle starts the block on each resume and cancels it on pause, so every
        // stream reconnects after the app returns to the foreground.
        launchAndRepeatOnLifecycle(lifecycleScope, Lifecycle.State.RESUMED) {
            connectToLeaguesMetaDataStream()
        }

        launchAndRepeatOnLifecycle(lifecycleScope, Lifecycle.State.RESUMED) {
            connectToBalanceStream()
        }

        launchAndRepeatOnLifecycle(lifecycleScope, Lifecycle.State.RESUMED) {
            connectToBetSlipStream()
        }

        launchAndRepeatOnLifecycle(lifecycleScope, Lifecycle.State.RESUMED) {
            setupGeoComplyTokenRefresh()
        }

        // CREATED stays active from creation until destruction, so in practice the promo banners
        // load once per activity instance.
        launchAndRepeatOnLifecycle(lifecycleScope, Lifecycle.State.CREATED) {
            loadHomePagePromoBanners()
        }

        // Active between onStart and onStop, and restarted each time the activity becomes visible
        // again.
        launchAndRepeatOnLifecycle(lifecycleScope, Lifecycle.State.STARTED) {
            observeSystemMaintenanceFlag(this@SportsbookActivity)
        }

        // The preference is read once here, so if the flag changes later, the observer is affected
        // only when the activity is next created.
        if (globalSharedPrefs.getBoolean(
                "hasSeenFantasyRedirectModal", false
            ).not()
        ) {
            launchAndRepeatOnLifecycle(lifecycleScope, Lifecycle.State.STARTED) {
                observeLocationStateForRedirectModal(this@SportsbookActivity)
            }
        }

        // Installs a custom Braze listener whose refresh callback runs a non-forced session
        // refresh in this activity's scope.
        val inAppMessageManager = BrazeInAppMessageManager.getInstance()
        val customInAppMessageListener = UnderdogBrazeInAppMessageListener(
            dayNightThemeHelper = dayNightThemeHelper,
            onRefreshSession = {
                lifecycleScope.launch {
                    viewModel.session.refreshSession(force = false)
                }
            }
        )
        inAppMessageManager.setCustomInAppMessageManagerListener(
            customInAppMessageListener
        )

        launchAndRepeatOnLifecycle(lifecycleScope, Lifecycle.State.STARTED) {
            observeForeground(this@SportsbookActivity)
        }

        // The intent is captured now, so the coroutine handles the launch intent even if
        // onNewIntent replaces it later.
        val launchIntent = intent
        lifecycleScope.launch {
            handleDeepLinkFromIntent(launchIntent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        universalAuthManager.activity = null
    }

    /**
     * Trace for the pattern [VOL_DOWN, VOL_DOWN]. The first press checks index 0 and matches, and
     * the count becomes 1. The second press checks index 1 and matches, and the count becomes 2. A
     * third press finds getOrNull(2) null, so the pattern is dropped. Each press cancels and
     * re-posts matchRunnable after delayMs. The event always reaches super, so the volume still
     * changes.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        keyPatternManager.handler.removeCallbacks(keyPatternManager.matchRunnable)
        System.currentTimeMillis()
        // Back presses do not take part in pattern matching.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            // Minus and equals stand in for volume down and up on hardware keyboards
            val mappedKeyCode = when (keyCode) {
                KeyEvent.KEYCODE_MINUS -> KeyEvent.KEYCODE_VOLUME_DOWN
                KeyEvent.KEYCODE_EQUALS -> KeyEvent.KEYCODE_VOLUME_UP
                else -> keyCode
            }
            // Removes every active pattern whose key at the current position differs from this key
            // or lies past its end.
            keyPatternManager.activePatterns.removeAll { keyPattern ->
                keyPattern.keys.getOrNull(keyPatternManager.matchedKeyCount) != mappedKeyCode
            }
            keyPatternManager.matchedKeyCount++
            keyPatternManager.handler.postDelayed(
                keyPatternManager.matchRunnable,
                keyPatternManager.delayMs
            )
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * The GeoComply listener reports both errors and a normal service stop through this failure
     * callback.
     */
    override fun onMyIpFailure(errorCode: Int, errorMessage: String?, timestamp: Long) {
        if (errorCode == 700) {
            // A code of 700 means the service stopped successfully
            logger.logWithTag("IP Change Detection", "GeoComply IP Detection Service stopped successfully")
        } else {
            logger.logInfo("IP Change Detection", "GeoComply IP Change Detection Service failed: errorCode: $errorCode, errorMessage: $errorMessage, timestamp: $timestamp")
        }
    }

    /**
     * Acknowledges the change to the GeoComply client first, then runs a location check with the
     * IP_CHANGE reason.
     */
    override fun onMyIpSuccess(ipAddress: String?) {
        logger.logWithTag("IP Change Detection", "IP Address changed: $ipAddress")
        geoComplyManager.clientWrapper.client.ackMyIpSuccess()
        viewModel.checkLocation(GeoComplyCheckReason.IP_CHANGE)
    }

    /**
     * setIntent makes later reads of intent, such as in onStart, see the new intent. Branch
     * re-initializes for the new link before the deep link is handled.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        Branch.sessionBuilder(this)
            .withCallback(branchReferralInitListener)
            .reInit()
        lifecycleScope.launch {
            handleDeepLinkFromIntent(intent)
        }
    }

    /**
     * Undoes what onResume registered. Both calls use applicationContext, because unregistering
     * must use the same context the receiver was registered with.
     */
    override fun onPause() {
        super.onPause()
        applicationContext.unregisterReceiver(locationServicesReceiver)
        BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(this)
    }

    override fun onResume() {
        super.onResume()

        val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        applicationContext.registerReceiver(locationServicesReceiver, filter)

        // Marks the app as in the foreground for observers of foregroundState.
        viewModel.foregroundState.value = true

        BrazeInAppMessageManager.getInstance().registerInAppMessageManager(this)
    }

    /**
     * Branch session init reads the current intent's data, which onNewIntent keeps up to date.
     */
    override fun onStart() {
        super.onStart()
        Branch.sessionBuilder(this)
            .withCallback(branchReferralInitListener)
            .withData(intent?.data)
            .init()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            screenCaptureCallback?.let {
                registerScreenCaptureCallback(mainExecutor, it)
            }
        }
    }

    /**
     * The screen-capture callback is unregistered before super.onStop, which matches its
     * registration after super.onStart.
     */
    override fun onStop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            screenCaptureCallback?.let {
                unregisterScreenCaptureCallback(it)
            }
        }
        super.onStop()
    }

    /**
     * Every touch or key event passes through here, so the inactivity check sees all user
     * activity.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        inactivityHandler.checkInactivity()
    }

    /**
     * Local sign-out and navigation happen only when the universal auth sign-out returns true.
     */
    suspend fun signOutUniversalAuth(signOut: AuthCommand.SignOut) {
        if (universalAuthManager.signOut()) {
            handleSignOut(signOut)
        }
    }

    /**
     * A null uri aborts the share silently. The read-permission flag lets the receiving app open
     * the content uri, and the command text is attached only when present.
     */
    fun onScreenshotUriCreated(uri: Uri?, command: ComposableScreenshotCommand) {
        uri ?: return
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(uri, contentResolver.getType(uri))
            putExtra(Intent.EXTRA_STREAM, uri)
            command.text?.let { putExtra(Intent.EXTRA_TEXT, it) }
        }
        startActivity(Intent.createChooser(shareIntent, "Choose an app"))
    }

    // The location settings dialog answers through onActivityResult with request code 14155.
    fun onEnableLocationFailed(exception: Exception) {
        (exception as? ResolvableApiException)?.startResolutionForResult(this, 14155)
    }

    //region Private methods
    suspend fun handleSignOut(signOut: AuthCommand.SignOut) {
        // Clears the session state through the view model first. Both sign-out types then return
        // to the startup destination, and a forced sign-out also shows a session-expired toast.
        viewModel.signOut()
        when (signOut.type) {
            is SignOutType.Manual -> {
                navController.navigate(ActionOnlyNavDirections(R.id.startup))
            }
            is SignOutType.Force -> {
                Toast.makeText(
                    this,
                    getString(R.string.auth_session_expired),
                    Toast.LENGTH_SHORT
                ).show()
                navController.navigate(ActionOnlyNavDirections(R.id.startup))
            }
        }
    }

    /**
     * Wraps launch plus repeatOnLifecycle so each stream in onCreate needs only one call.
     */
    private fun launchAndRepeatOnLifecycle(
        scope: LifecycleCoroutineScope,
        state: Lifecycle.State,
        block: suspend CoroutineScope.() -> Unit
    ) {
        scope.launch {
            repeatOnLifecycle(state, block)
        }
    }

    /**
     * Example: enabled true on the production flavor gives debugMenuEnabled false, so the menu
     * stays hidden and the bottom bar shows. The bar always takes the opposite of the menu's
     * visibility.
     */
    fun updateDebugMenuVisibility(enabled: Boolean) {
        debugMenuEnabled = enabled
        debugMenuEnabled = debugMenuEnabled && (flavorProvider.getFlavor() != Flavor.PRODUCTION)
        binding.debugMenuComposeView.isVisible = debugMenuEnabled
        setBottomBarVisible(!debugMenuEnabled)

        if (debugMenuEnabled) {
            // Debug items come from the nav host's first child fragment, and only when it is a
            // BaseFragment. Otherwise the list is empty.
            val items = (binding.navHost.getFragment<NavHostFragment>())
                .childFragmentManager.fragments.firstOrNull().let { baseFragment ->
                    if (baseFragment is BaseFragment) {
                        baseFragment.getDebugMenuItems()
                    } else {
                        emptyList()
                    }
                }
            debugMenuManager.debugItems.value = items
        } else {
            debugMenuManager.debugItems.value = emptyList()
        }
    }
    //endregion

    val bottomNavigationItems = run {
        // Every tab tap makes the bar visible again before navigating, in case a screen had hidden
        // it.
        val onNavSelect: () -> Unit = {
            setBottomBarVisible(true)
        }
        // Three tabs, each navigating by its destination id, which matches its navGraphId.
        listOf(
            UnderdogBottomNavigationItem(
                titleRes = R.string.navigation_label_bet_slip,
                iconRes = R.drawable.ic_betslip,
                navGraphId = R.id.betSlip,
                onClick = { onNavSelect(); navController.navigate(R.id.betSlip) }
            ),
            UnderdogBottomNavigationItem(
                titleRes = R.string.navigation_label_bet_history,
                iconRes = R.drawable.ic_history,
                navGraphId = R.id.historyGraph,
                onClick = { onNavSelect(); navController.navigate(R.id.historyGraph) }
            ),
            UnderdogBottomNavigationItem(
                titleRes = R.string.navigation_label_sports,
                iconRes = R.drawable.ic_sports,
                navGraphId = R.id.sportsbook,
                onClick = { onNavSelect(); navController.navigate(R.id.sportsbook) }
            )
        )
    }

    /**
     * Any change to the location providers, such as turning location on or off, triggers a
     * LOGIN-reason location check. It is registered only while resumed.
     */
    private val locationServicesReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.checkLocation(GeoComplyCheckReason.LOGIN)
        }
    }

    companion object {
        // Asks the system for the icon style of the splash screen
        @JvmField
        val splashScreenOptions: Bundle = Bundle().apply {
            putInt("android.activity.splashScreenStyle", 1)
        }
    }
}
