/*
 * Holds a step-up session's dependencies and a coroutine exception handler that turns uncaught
 * coroutine failures into error callbacks. The handler is built in init with a reference back to
 * the session, so it can reach the session's private callback and step-up data. Cancellation is
 * only logged; any other throwable is reported as a START-type API response.
 */
package com.dalratix.docv.capturesdk.common.stepup

import com.dalratix.docv.capturesdk.common.logger.Logger2
import com.dalratix.docv.capturesdk.common.network.model.ApiType
import com.dalratix.docv.capturesdk.common.network.model.stepup.Data
import com.dalratix.docv.capturesdk.common.network.repository.StepUpRepository
import com.dalratix.docv.capturesdk.common.utils.getApiResponse
import com.dalratix.docv.capturesdk.feature.orchestrator.data.ConfigRequest
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.OrchestratorViewModel.StepUpCallback
import kotlinx.coroutines.CoroutineExceptionHandler
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class StepUpSession constructor(
    private val stepUpRepository: StepUpRepository,
    private val publicKey: String,
    private val configFlow: ConfigRequest,
    private val stepUpCallback: StepUpCallback
) {
    private val exceptionHandler: StepUpExceptionHandler

    /**
     * Passed unchanged to onError when a coroutine fails, so the callback may receive null here.
     */
    private var stepUpData: Data? = null

    init {
        this.exceptionHandler = StepUpExceptionHandler(this)
    }

    internal class StepUpExceptionHandler constructor(private val stepUpSession: StepUpSession) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger2.debug("SDLT_SUT", "stepUpExceptionHandler called")

            // Kotlin's coroutine CancellationException is an alias of this Java class, so normal
            // coroutine cancellation ends here without an error callback.
            if (exception is CancellationException) {
                Logger2.debug("SDLT_SUT", "CancellationException")
                return
            }
            stepUpSession.stepUpCallback.onError(
                stepUpSession.stepUpData,
                exception.getApiResponse(ApiType.START)
            )
        }
    }
}
