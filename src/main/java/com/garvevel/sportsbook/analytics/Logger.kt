/*
 * Logging contract where implementers supply tagged, error, warning and info output. The default
 * short forms all route onto those, and setUserId does nothing unless an implementer overrides it.
 */
package com.garvevel.sportsbook.analytics

interface Logger {
    fun logWithTag(tag: String, message: String)

    fun log(message: String) {
        logWithTag("Logger", message)
    }

    fun logError(tag: String, message: String?, exception: Throwable)
    fun logWarning(tag: String, message: String)
    fun logInfo(tag: String, message: String)
    fun setUserId(userId: String) {}

    // Short forms the callers use.
    fun error(tag: String, message: String?, throwable: Throwable) = logError(tag, message, throwable)
    /**
     * Wraps the message in a fresh Throwable, so logError always gets an exception whose stack
     * trace starts where e is called.
     */
    fun e(tag: String, message: String) = logError(tag, message, Throwable(message))
    /**
     * logWarning takes no exception, so a throwable is added to the text as its stack trace after
     * a newline.
     */
    fun warn(tag: String, message: String, throwable: Throwable? = null) = logWarning(tag, if (throwable != null) "$message\n${throwable.stackTraceToString()}" else message)
    fun debug(tag: String, message: String) = logWithTag(tag, message)
    fun log(tag: String, message: String) = logWithTag(tag, message)
}
