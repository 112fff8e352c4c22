package com.garvevel.sportsbook.analytics

interface Logger {
    fun logWithTag(tag: String, message: String)

    /**
     * Callers that give no tag all share the fixed tag "Logger".
     */
    fun log(message: String) {
        logWithTag("Logger", message)
    }

    fun logError(tag: String, message: String, exception: Throwable)
    fun logWarning(tag: String, message: String)
    fun logInfo(tag: String, message: String)
}
