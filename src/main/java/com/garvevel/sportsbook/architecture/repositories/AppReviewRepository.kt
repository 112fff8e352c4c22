/*
 * Wraps the app review service calls in ApiRequestExecutor. It returns Result values for whether
 * the review modal should show and for posting the user's feedback text.
 */
package com.garvevel.sportsbook.architecture.repositories

import com.garvevel.sportsbook.data.common.ApiError
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.remote.ApiRequestExecutor
import com.garvevel.sportsbook.remote.model.post.AppReviewFeedbackPostBody
import com.garvevel.sportsbook.remote.services.AppReviewService
import javax.inject.Inject

class AppReviewRepository @Inject constructor(
    private val appReviewService: AppReviewService,
    private val apiRequestExecutor: ApiRequestExecutor
) {
    /**
     * On success only the shouldShow flag of the fetched content is kept, and that flag may be
     * null; an error result is returned as it is.
     */
    suspend fun getAppReviewModalInfo(): Result<Boolean?> {
        return when (val result = apiRequestExecutor.execute {
            appReviewService.fetchModalInfo()
        }) {
            is Result.Success -> Result.Success(result.content.shouldShow)
            is Result.Error -> result
        }
    }

    suspend fun submitFeedback(feedback: String): Result<Unit> {
        return apiRequestExecutor.executeWithEmptyResponse {
            appReviewService.postFeedback(
                AppReviewFeedbackPostBody(feedback)
            )
        }
    }
}
