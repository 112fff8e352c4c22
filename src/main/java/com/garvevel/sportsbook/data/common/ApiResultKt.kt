/*
 * getOrElse returns Success content, or the default lambda's value on Error; getOrNull uses null
 * as that default.
 */
package com.garvevel.sportsbook.data.common

@Suppress("UNCHECKED_CAST")
fun <A> Result<A?>.getOrNull(): A? = getOrElse { null }

@Suppress("UNCHECKED_CAST")
fun <B, A : B?> Result<A>.getOrElse(default: () -> B): B =
    when (this) {
        is Result.Success -> content as B
        is Result.Error -> default()
    }
