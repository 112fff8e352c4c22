// Stand-in for the Datadog Android SDK v1 tracking consent, which no registry serves: only the members the app calls.
package com.datadog.android.privacy

enum class TrackingConsent { GRANTED }
