package com.garvevel.sportsbook.data.common

/**
 * Success is Result<Nothing, B> and Error is Result<A, Nothing>, so covariance lets either be
 * assigned to any matching Result.
 */
sealed class Result<out A : Any?, out B>() {

    class Success<out B>(val content: @UnsafeVariance B) : Result<Nothing, B>() {
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                // Equality and hash depend only on content, and null content hashes to 0.
                other is Success<*> -> content == other.content
                else -> false
            }
        }

        override fun hashCode(): Int {
            return content?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Success(content=$content)"
        }
    }

    class Error<out A : Any?>(val apiError: @UnsafeVariance ApiError) : Result<A, Nothing>() {
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                // Equality delegates to ApiError, so any two InternetConnection errors are equal.
                other is Error<*> -> apiError == other.apiError
                else -> false
            }
        }

        override fun hashCode(): Int = apiError.hashCode()

        override fun toString(): String {
            return "Error(apiError=$apiError)"
        }
    }

    companion object {
        /**
         * Lets callers set the type parameter explicitly when inference has nothing to go on.
         */
        fun <B> ofError(apiError: ApiError): Error<B> = Error(apiError)
    }
}
