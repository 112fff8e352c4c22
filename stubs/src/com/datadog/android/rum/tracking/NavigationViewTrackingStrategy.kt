// Stand-in for the Datadog Android SDK v1 view tracking, which no registry serves: only the members the app calls.
package com.datadog.android.rum.tracking

interface ViewTrackingStrategy

class NavigationViewTrackingStrategy : ViewTrackingStrategy
