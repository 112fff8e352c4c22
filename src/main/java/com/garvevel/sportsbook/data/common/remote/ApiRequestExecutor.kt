/*
 * Runs a Retrofit call passed as a suspend lambda and folds every outcome into Result, so callers
 * see no exceptions except cancellation. execute and executeWithEmptyResponse follow the same
 * path: invoke the call, test the raw HTTP status, then either wrap the body (or Unit) or hand the
 * response to toErrorResult, which asks the injected strategies in order for an ApiError.
 * Exceptions along the way are logged and mapped, IOException to InternetConnection and anything
 * else to General.
 */
package com.garvevel.sportsbook.data.common.remote

import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.data.common.ApiError
import com.garvevel.sportsbook.data.common.Result
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

/**
 * Executes API requests and processes the [Response] into [Result] type.
 */
class ApiRequestExecutor @Inject constructor(
    private val networkErrorHandlingStrategyProvider: NetworkErrorHandlingStrategyProvider,
    private val logger: Logger
) {

    /**
     * Executes the provided suspended lambda which retrieves the response and transforms it into [Result].
     */
    suspend fun <T : Any> execute(request: suspend () -> Response<T>): Result<T> {
        return try {
            val response = request.invoke()
            // A 2xx response with a null body makes requireNotNull throw IllegalArgumentException,
            // which the Exception branch turns into General.
            if (response.raw().isSuccessful) {
                Result.Success(requireNotNull(response.body()) {
                    "Response of type Option.None is not allowed here. Use executeWithEmptyResponse() instead."
                })
            } else {
                // This call runs inside the try, so an IOException from reading the error body or
                // from a strategy also becomes InternetConnection.
                toErrorResult(response)
            }
        } catch (throwable: CancellationException) {
            // This branch sits before the Exception branch, which would otherwise catch it, so
            // coroutine cancellation still propagates.
            throw throwable
        } catch (throwable: IOException) {
            logger.logError(logTag(this), "API request failed", throwable)
            Result.Error(ApiError.InternetConnection(throwable.message))
        } catch (throwable: Exception) {
            logger.logError(logTag(this), "API request failed", throwable)
            Result.Error(ApiError.General(throwable = throwable))
        }
    }

    /**
     * Executes the provided suspended lambda which retrieves the response which doesn't contain a body and transforms it into [Result].
     */
    suspend fun executeWithEmptyResponse(request: suspend () -> Response<*>): Result<Unit> {
        return try {
            val response = request.invoke()
            if (response.raw().isSuccessful) {
                Result.Success(Unit)
            } else {
                toErrorResult(response)
            }
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: IOException) {
            logger.logError(logTag(this), "API request failed", throwable)
            Result.Error(ApiError.InternetConnection(throwable.message))
        } catch (throwable: Exception) {
            logger.logError(logTag(this), "API request failed", throwable)
            Result.Error(ApiError.General(throwable = throwable))
        }
    }

    fun toErrorResult(response: Response<*>): Result.Error {
        val httpCode = response.raw().code
        val responseBody = response.errorBody()?.string().orEmpty()

        // The first strategy that returns non-null wins; if none matches, a 404 for example
        // becomes General carrying code 404 and the body text.
        val apiError = networkErrorHandlingStrategyProvider.getStrategies()
            .firstNotNullOfOrNull { strategy ->
                strategy.handleError(code = httpCode, response = responseBody)
            } ?: ApiError.General(
            code = httpCode,
            responseBody = responseBody
        )
        return Result.Error(apiError)
    }

}
