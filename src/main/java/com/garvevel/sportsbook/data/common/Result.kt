/*
 * Two-state outcome type: Success wraps content and Error wraps an ApiError. Callers branch with
 * fold, transform with map, or run side effects with onSuccess and onError, which return the same
 * instance for chaining.
 */
package com.garvevel.sportsbook.data.common

/**
 * Success is Result<B> and Error is Result<Nothing>, so covariance lets an Error be
 * assigned to any Result.
 */
sealed class Result<out B>() {

    class Success<out B>(val content: @UnsafeVariance B) : Result<B>() {
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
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

    /**
     * Equality delegates to the wrapped ApiError, so two Errors holding InternetConnection compare
     * equal whatever their messages.
     */
    class Error(val error: ApiError) : Result<Nothing>() {
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other is Error -> error == other.error
                else -> false
            }
        }

        override fun hashCode(): Int = error.hashCode()

        override fun toString(): String {
            return "Error(error=$error)"
        }
    }

    // Maps the content of a Success; an Error passes through unchanged.
    inline fun <R> map(transform: (B) -> R): Result<R> =
        when (this) {
            is Success -> Success(transform(content))
            is Error -> this
        }

    inline fun <R> mapSuccess(transform: (B) -> R): Result<R> = map(transform)

    /**
     * Runs action only on Success and returns this unchanged, e.g. r.onSuccess { save(it)
     * }.onError { log(it) } runs exactly one of the two.
     */
    inline fun onSuccess(action: (B) -> Unit): Result<B> = also { if (it is Success) action(it.content) }

    inline fun onError(action: (ApiError) -> Unit): Result<B> = also { if (it is Error) action(it.error) }

    /**
     * Same as fold with Unit results, so the returned value is discarded.
     */
    inline fun doIfSuccessOrError(doIfSuccess: (B) -> Unit, doIfError: (ApiError) -> Unit) {
        fold(doIfSuccess, doIfError)
    }

    inline fun <R> fold(onSuccess: (B) -> R, onFailure: (ApiError) -> R): R =
        when (this) {
            is Success -> onSuccess(content)
            is Error -> onFailure(error)
        }

    companion object {
        /**
         * Builds an Error from an ApiError.
         */
        fun ofError(apiError: ApiError): Error = Error(apiError)
    }
}
