package com.garvevel.sportsbook.features.auth.domain

import com.garvevel.sportsbook.data.common.Result

// Runs action on a Success's content and passes the result on unchanged.
internal inline fun <B> Result<B>.doOnSuccess(action: (B) -> Unit): Result<B> = onSuccess(action)

// Chains a further Result on a Success; an Error passes through unchanged.
internal inline fun <B, R> Result<B>.mapOnSuccess(transform: (B) -> Result<R>): Result<R> =
    when (this) {
        is Result.Success -> transform(content)
        is Result.Error -> this
    }
