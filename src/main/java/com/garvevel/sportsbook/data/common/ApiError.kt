/*
 * Models the failures a Result.Error can carry: General, a data class compared by code, body and
 * throwable, and InternetConnection with an optional message.
 */
package com.garvevel.sportsbook.data.common

interface ApiError {
    data class General(
        val code: Int? = null,
        val responseBody: String? = null,
        val throwable: Throwable? = null,
    ) : ApiError

    class InternetConnection(val message: String? = null) : ApiError {
        /**
         * Any two InternetConnection values are equal whatever their message, and hashCode returns
         * a constant 0 to stay consistent with that equality.
         */
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else {
                other is InternetConnection
            }
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "InternetConnection(message=$message)"
        }
    }
}
