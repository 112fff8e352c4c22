/*
 * Builds a log tag from an object's simple class name, else its toString().
 */
package com.garvevel.sportsbook.analytics

fun Any.logTag(): String {
    return this::class.simpleName ?: toString()
}

val Any.logTag: String get() = logTag()

@JvmName("logTagOf")
fun logTag(any: Any): String = any.logTag()
