// Stand-in for the Datadog Android SDK user record, which no registry serves: only the members the app calls.
package com.datadog.android.v2.api.context

data class UserInfo(
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val additionalProperties: Map<String, Any?> = emptyMap(),
)
