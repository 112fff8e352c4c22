/*
 * Declares the contract for a capture flow's view model: getters for captured images, config,
 * current step, progress and metric data; UI state as LiveData and one-off events as a SharedFlow;
 * and commands to start, stop and complete capture, navigate to a ScreenRoute, resolve a route to
 * FragNavActions, handle API responses and response codes, submit consent and log metrics. The
 * interface fixes no order for these calls.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel;

import androidx.lifecycle.LiveData;

import com.dalratix.docv.capturesdk.api.DocumentType;
import com.dalratix.docv.capturesdk.api.ResponseCode;
import com.dalratix.docv.capturesdk.common.analytics.model.MetricCaptureData;
import com.dalratix.docv.capturesdk.common.analytics.model.MetricData;
import com.dalratix.docv.capturesdk.common.config.model.FragNavActions;
import com.dalratix.docv.capturesdk.common.network.model.stepup.ConsentPostRequest;
import com.dalratix.docv.capturesdk.common.view.model.ScreenRoute;
import com.dalratix.docv.capturesdk.core.pipeline.model.ApiResponse;
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType;
import com.dalratix.docv.capturesdk.feature.orchestrator.data.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Pair;

import kotlinx.coroutines.flow.SharedFlow;

public interface CaptureOrchestratorViewModel {
    void clearState();

    /**
     * Returns a raw ArrayList, like the one setCapturedImages takes, so the element type is left
     * to implementers and callers.
     */
    ArrayList getCapturedImages();

    Config getConfig();

    Integer getCurrentStep();

    MetricData getMetricData();

    int getProgress();

    SharedFlow getEventFlow();

    LiveData getUiState();

    void navigate(ScreenRoute route);

    void onApiResponseReceived(ApiResponse apiResponse);

    void setOnCameraRetry(Integer retryCount);

    void setCapturedImages(ArrayList bitmaps);

    void setConfig(Config config);

    void setDocumentType(DocumentType type);

    void handleResponseCode(ResponseCode responseCode);

    void onCaptureComplete();

    void setScanType(ScanType scanType);

    void showError(String message);

    void submitConsent(ConsentPostRequest consentRequest);

    void startCapture();

    void stopCapture();

    void trackCapture(MetricCaptureData metricEventData);

    void handleApiResponse(ApiResponse apiResponse);

    LinkedHashMap getTrackingParams();

    /**
     * Takes kotlin Pair varargs, so an event can be logged with any number of parameters,
     * including none.
     */
    void logEvent(String eventName, Pair... params);

    FragNavActions resolveNavigation(ScreenRoute screenRoute);

}
