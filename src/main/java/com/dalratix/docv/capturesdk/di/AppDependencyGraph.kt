/*
 * Holds the process-wide objects behind AppComponent: mutable frame and view-dimension state,
 * lazily built providers and the API repository. Each lazy field is created on first access,
 * whether direct or through the AppComponent getters that return it, and is then reused. As a data
 * class, its equality and hashCode depend only on application.
 */
package com.dalratix.docv.capturesdk.di

import android.app.Application
import com.dalratix.docv.capturesdk.common.network.repository.ApiRepository
import com.dalratix.docv.capturesdk.common.utils.defaultSelfieRangeValues
import com.dalratix.docv.capturesdk.core.provider.interfaces.ValueProvider
import com.dalratix.docv.capturesdk.feature.scanner.data.Container
import com.dalratix.docv.capturesdk.feature.scanner.data.Dimension
import com.dalratix.docv.capturesdk.feature.scanner.data.GuidingBox
import com.dalratix.docv.capturesdk.feature.scanner.data.ViewDimensions

internal data class AppDependencyGraph(override val application: Application) :
    AppComponent {

    /**
     * A var, so callers can replace the frame values at runtime.
     */
    override var frames = defaultSelfieRangeValues
    /**
     * Starts at a 1x1 container and guiding box, marked as updated, until real view measurements
     * are assigned.
     */
    override var viewDimensions: ViewDimensions = ViewDimensions(
        container = Container(1, 1),
        guidingBox = GuidingBox(1, 1, 0, 0, Dimension(1.0, 1.0)),
        isGuidingBoxUpdated = true)

    /**
     * AppConfigService is read only on first access, so later config changes don't reach this
     * instance.
     */
    val modelProvider: BrightnessDetectorFactory by lazy {
        BrightnessDetectorFactory(
            application,
            AppConfigService.getModelFileName(),
            AppConfigService.getBrightnessConfidenceLevel(),
            1,
        )
    }

    val scanSettings: ValueProvider<ScanSettings> by lazy { AppConfigService.getScanSettings() }

    val confidenceProvider: ValueProvider<Int> by lazy { AppConfigService.getContrastConfidenceLevel() }

    val selfieProvider: ValueProvider<Int> by lazy { AppConfigService.getSelfieDetectFaceConfidenceLevel() }

    val dispatchers: DispatcherProvider by lazy { defaultDispatcherProvider }

    /**
     * The lambda reads the viewDimensions property on every call, so later reassignments are seen
     * without rebuilding this provider.
     */
    val dimensionsProvider: ViewDimensionProvider by lazy {
        NonAtomicViewDimensionProvider(
            AtomicViewDimensionProvider { viewDimensions },
        )
    }

    val networkRepository: ApiRepository by lazy {
        defaultNetworkRepository
    }

    /**
     * Each override below returns the stored lazy field, so the interface and direct access share
     * one object.
     */
    override val brightnessProvider: ValueProvider<*>
        get() = modelProvider

    override val contrastProvider: ValueProvider<*>
        get() = confidenceProvider

    override val sharpnessProvider: ValueProvider<*>
        get() = scanSettings

    override val blurProvider: ValueProvider<*>
        get() = selfieProvider

    override val repository: ApiRepository
        get() = networkRepository
}
