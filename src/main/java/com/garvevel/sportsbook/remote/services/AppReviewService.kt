/*
 * Declares the Retrofit calls for the app review prompt. One call reads the content of the review
 * modal, and the other posts the user's feedback.
 */
package com.garvevel.sportsbook.remote.services

import com.garvevel.sportsbook.remote.model.AppReviewModalInfoResponse
import com.garvevel.sportsbook.remote.model.post.AppReviewFeedbackPostBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AppReviewService {
    @GET("v1/app-review/modal-info")
    suspend fun fetchModalInfo(): Response<AppReviewModalInfoResponse>

    /**
     * The response body is Unit, so callers learn the outcome only from the HTTP status.
     */
    @POST("v1/app-review/feedback")
    suspend fun postFeedback(@Body body: AppReviewFeedbackPostBody): Response<Unit>
}
