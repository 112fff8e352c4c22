/*
 * Shows the card deposit flow as a web page inside a Compose screen. When the view is created, it
 * builds the deposit URL from the view model's base address and the navigation arguments. It
 * collects the access token, compliance token and theme into a header map and loads the URL with
 * it into a WebView once. A DepositPaysafeWebViewClient built with this fragment watches the
 * WebView's navigations and reads the injected managers and navArgs declared here.
 */
package com.garvevel.sportsbook.screens.payment.deposit.paysafe

import androidx.compose.ui.unit.dp
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.navArgs

import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.core.analytics.DepositAnalyticsManager
import com.garvevel.sportsbook.core.ui.composables.VerticalSpace
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogToolbar
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class DepositPaysafeFragment : Hilt_DepositPaysafeFragment() {
    @Inject
    lateinit var toolbarManager: ToolbarManager

    @Inject
    lateinit var globalCommandManager: GlobalCommandManager

    /**
     * On a successful deposit, DepositPaysafeWebViewClient reads this field, globalCommandManager,
     * depositAnalyticsManager and navArgs.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManagerImpl

    @Inject
    lateinit var depositAnalyticsManager: DepositAnalyticsManager

    /**
     * Parsed lazily from the fragment's argument bundle on first access through
     * DepositPaysafeFragmentArgs.fromBundle, which throws if either key is missing.
     */
    val navArgs: DepositPaysafeFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = createComposeView {

        // The compose viewModel() call scopes this to the fragment, so the same instance survives
        // recomposition and configuration changes.
        val viewModel: DepositPaysafeViewModel = viewModel()

        // Theme
        val isDarkMode = viewModel.dayNightThemeHelper.isNightMode()
        // The page receives only one of two strings, "dark" or "light", as a header value.
        val theme = if (isDarkMode) "dark" else "light"

        // Build the URL
        val amount = navArgs.depositAmount
        // For example, amount "25" with method id "abc" gives the base address followed by
        // /mobile/deposit?amount=25&paymentMethod=abc.
        val url = buildString {
            // The page is served from the one server address setting.
            val baseUrl = viewModel.urlProvider.baseUrl.trimEnd('/')
            append(baseUrl)
            append("/mobile/deposit")
            // The amount is appended exactly as it arrived in the navigation argument.
            append("?amount=")
            append(amount)

            // Pass existing deposit method ID if available
            navArgs.existingDepositMethodId?.let { methodId ->
                if (methodId.isNotEmpty()) {
                    append("&paymentMethod=")
                    append(methodId)
                }
            }
        }

        // Build cookie map
        val authToken = viewModel.session.getAccessToken() ?: ""

        // A missing token becomes an empty value, so the header is still sent.
        val complianceToken = viewModel.complianceTokenManager.getComplianceToken() ?: ""

        // Build cookieMap as Map<String, String> for headers
        val cookieMap = mapOf(
            "ud-sb-delegated-auth-token" to authToken,
            "ud-sb-delegated-theme" to theme,
            "ud-sb-delegated-client-type" to "android",
            "ud-sb-delegated-client-version" to "40",
            "ud-sb-delegated-compliance-token" to complianceToken,
        )

        // Rebuilt on every recomposition, but only the factory below consumes it.
        val args = DepositPaysafeViewModel.Content(
            url = url, cookieMap = cookieMap
        )

        Column(
            modifier = Modifier.safeDrawingPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            UnderdogToolbar(
                title = "Card deposit",
                showBackButton = true,
                toolbarManager = toolbarManager,
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The factory runs once, when the view is first created, so the page loads a
                // single time. The empty update block means later recompositions never reload the
                // page or pass it new values.
                AndroidView(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = UnderdogTheme.colors.background),
                    factory = { ctx ->
                        WebView(ctx).apply {

                            settings.apply {
                                // JavaScript and DOM storage are switched on for the hosted page.
                                // LOAD_DEFAULT lets the WebView use its cache under the normal
                                // HTTP rules.
                                javaScriptEnabled = true
                                domStorageEnabled = true
                                cacheMode = android.webkit.WebSettings.LOAD_DEFAULT
                            }
                            webViewClient = DepositPaysafeWebViewClient(this@DepositPaysafeFragment)
                            // The map goes out as extra HTTP request headers on this initial
                            // request only; later requests made by the page do not carry them.
                            loadUrl(args.url, args.cookieMap)
                        }
                    },
                    update = {
                    },
                )
                // Adds 400 dp of empty space below the WebView inside the scrolling column.
                VerticalSpace(400.dp)
            }
        }
    }


    /**
     * Reports this screen under the generic Other page for analytics.
     */
    override val analyticsPage: AnalyticsPage get() {
        return AnalyticsPage.Other
    }
}
