/*
 * Starts process-wide services when the app launches and supplies the app's Coil image loader.
 * Hilt fills the injected fields. onCreate then registers the analytics lifecycle observer,
 * initializes settings, applies night mode, and sets up Branch, Intercom, Braze, in-app review
 * activity tracking and AppsFlyer. The companion keeps the instance for static access.
 */
package com.garvevel.sportsbook

import android.app.Application
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import com.braze.BrazeActivityLifecycleCallbackListener
import com.garvevel.android.inappreview.util.CurrentActivityProviderActivityLifecycleCallbacks
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.core.AnalyticsLifecycleObserver
import com.garvevel.sportsbook.core.analytics.Appsflyer
import com.garvevel.sportsbook.intercom.CustomerSupportManager
import com.garvevel.sportsbook.screens.settings.GlobalSettingsRepository
import com.garvevel.sportsbook.ui.theme.DayNightThemeHelper
import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.Branch
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class UdApplication : Hilt_UdApplication(), ImageLoaderFactory {

    companion object {
        /**
         * Assigned in onCreate. Reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var application: UdApplication
    }

    @Inject
    lateinit var logger: Logger
    @Inject
    lateinit var customerSupportManager: CustomerSupportManager
    @Inject
    lateinit var appsflyer: Appsflyer
    @Inject
    lateinit var globalSettingsRepository: GlobalSettingsRepository
    @Inject
    lateinit var dayNightThemeHelper: DayNightThemeHelper
    @Inject
    lateinit var analyticsLifecycleObserver: AnalyticsLifecycleObserver

    override fun onCreate() {

        // Hilt injects the fields during super.onCreate, so no injected field may be used above
        // this call.
        super.onCreate()
        application = this
        ProcessLifecycleOwner.get().lifecycle.addObserver(analyticsLifecycleObserver)
        // Settings are initialized before night mode is applied.
        globalSettingsRepository.initialize()
        dayNightThemeHelper.applyNightMode()
        Branch.getAutoInstance(this)
        // Intercom
        customerSupportManager.createIntercomObject(this)
        // Braze
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        // In App Review
        registerActivityLifecycleCallbacks(CurrentActivityProviderActivityLifecycleCallbacks)
        // Receives the companion reference, which is this same instance.
        appsflyer.initialize(application)
    }

    /**
     * Coil calls this to build its singleton loader. SVG decoding is added on every API level.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .crossfade(100)
            .components {
                add(SvgDecoder.Factory())
                // ImageDecoder exists only from API 28. Older devices fall back to GifDecoder for
                // animated GIFs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    add(ImageDecoderDecoder.Factory())
                else
                    add(GifDecoder.Factory())
            }.build()
    }

}
